/*
 * Declares the abstract data-binding class for the payment-options layout. The concrete binding
 * hands every view to the constructor, which keeps a subset as fields and then assigns a second
 * and third set of names to those same view objects. Several aliases share one view: saveButton
 * and paymentScheduleOption are both mainButton, and acceptAchSwitch and paymentsSwitch are both
 * the ACH switch. Code using different names can therefore act on one widget. The view model sits
 * in the public viewModel field, which getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel;

public abstract class PaymentOptionsBinding extends ViewDataBinding {

    /**
     * It is assigned in the static block instead of at the declaration, so it is not a
     * compile-time constant and is read at run time rather than inlined.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout acceptedPaymentTypesLayout;
    public final Button mainButton;
    public final ImageButton editOptionButton;
    public final ImageButton moveUpButton;
    public final ImageButton imageButton;
    public final Button extraButton;
    public final ImageButton removeOptionButton;
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final SwitchMaterial enableDisableDiscountSwitch;
    public final SwitchMaterial enableDisablePaymentSwitch;
    public final SwitchMaterial enableDisableCheckPaymentSwitch;
    public final SwitchMaterial enableDisableACHPaymentSwitch;
    public final SwitchMaterial addPaymentFeeSwitch;
    public final SwitchMaterial setPaymentTaxSwitch;
    public final SwitchMaterial setEnableDisableOptionSwitch;
    public final AppCompatTextView cardLabel;
    public final AppCompatTextView noteLabel;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView aptvAmountNote;
    public final LinearLayout bottomLayout;
    /** The bound views above under the names the implementation binds. */
    public final Button saveButton;
    public final LinearLayout feeLayout;
    public final LinearLayout discountLayout;
    public final SwitchMaterial acceptCashSwitch;
    public final SwitchMaterial acceptCardSwitch;
    public final SwitchMaterial acceptCheckSwitch;
    public final SwitchMaterial acceptAchSwitch;
    public final SwitchMaterial surchargeSwitch;
    public final SwitchMaterial taxSwitch;
    public final SwitchMaterial enabledSwitch;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView hintLabel;
    /** Views under the names the payment listeners use. */
    public final LinearLayout paymentTypesLayout;
    public final LinearLayout optionsLayout;
    public final SwitchMaterial paymentsSwitch;
    public final Button paymentScheduleOption;
    /**
     * Starts null and stays null until a subclass or caller assigns it.
     */
    public PaymentOptionsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive in a fixed positional order, and the assignments below take them by
     * position. Reordering parameters changes which widget each field and alias names. Many
     * parameters are only accepted to satisfy this signature and are not kept.
     */
    public PaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout acceptedPaymentTypesLayout, Button mainButton, ImageButton editOptionButton
        , ImageButton moveUpButton, ImageButton imageButton, Button extraButton
        , FragmentContainerView paymentFeeLabelContainer
        , FragmentContainerView paymentTaxLabelContainer, ImageView firstIcon
        , ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon
        , ImageButton removeOptionButton, ImageButton otherImageButton, LinearLayout firstLinearLayout
        , LinearLayout secondLinearLayout, LinearLayout topLayout, LinearLayout fourthLinearLayout
        , LinearLayout fifthLinearLayout, LinearLayout middleLayout, LinearLayout seventhLinearLayout
        , LinearLayout eighthLinearLayout, LinearLayout ninthLinearLayout, LinearLayout tenthLinearLayout
        , LinearLayout eleventhLinearLayout, LinearLayout twelfthLinearLayout, LinearLayout thirteenthLinearLayout
        , LinearLayout fourteenthLinearLayout, View firstView, View secondView, View thirdView
        , SwitchMaterial enableDisableDiscountSwitch, SwitchMaterial enableDisablePaymentSwitch
        , SwitchMaterial enableDisableCheckPaymentSwitch, SwitchMaterial enableDisableACHPaymentSwitch
        , SwitchMaterial addPaymentFeeSwitch, SwitchMaterial setPaymentTaxSwitch
        , SwitchMaterial setEnableDisableOptionSwitch
        , AppCompatTextView firstTextView, AppCompatTextView secondTextView
        , AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView cardLabel
        , AppCompatTextView sixthTextView, AppCompatTextView aptvNotes, AppCompatTextView eighthTextView
        , AppCompatTextView ninthTextView, AppCompatTextView noteLabel, AppCompatTextView eleventhTextView
        , AppCompatTextView twelfthTextView, AppCompatTextView thirteenthTextView, AppCompatTextView amountLabel
        , AppCompatTextView aptvAmountNote, AppCompatTextView sixteenthTextView
        , AppCompatTextView seventeenthTextView, LinearLayout bottomLayout) {
      // This call must come first. _localFieldCount tells ViewDataBinding how many observable
      // slots the concrete binding registers.
      super(_bindingComponent, _root, _localFieldCount);
              this.acceptedPaymentTypesLayout = acceptedPaymentTypesLayout;
              this.mainButton = mainButton;
              this.editOptionButton = editOptionButton;
              this.moveUpButton = moveUpButton;
              this.imageButton = imageButton;
              this.extraButton = extraButton;
              this.removeOptionButton = removeOptionButton;
              this.topLayout = topLayout;
              this.middleLayout = middleLayout;
              this.enableDisableDiscountSwitch = enableDisableDiscountSwitch;
              this.enableDisablePaymentSwitch = enableDisablePaymentSwitch;
              this.enableDisableCheckPaymentSwitch = enableDisableCheckPaymentSwitch;
              this.enableDisableACHPaymentSwitch = enableDisableACHPaymentSwitch;
              this.addPaymentFeeSwitch = addPaymentFeeSwitch;
              this.setPaymentTaxSwitch = setPaymentTaxSwitch;
              this.setEnableDisableOptionSwitch = setEnableDisableOptionSwitch;
              this.cardLabel = cardLabel;
              this.noteLabel = noteLabel;
              this.amountLabel = amountLabel;
              this.aptvAmountNote = aptvAmountNote;
              this.bottomLayout = bottomLayout;
              // saveButton and, further down, paymentScheduleOption both take mainButton. A view
              // carries only one click listener, so a click listener set through one name replaces
              // one set through the other.
              this.saveButton = mainButton;
              this.feeLayout = topLayout;
              this.discountLayout = middleLayout;
              // Each payment-type alias maps to a differently named switch, for example
              // acceptCashSwitch to the discount switch. Go by these assignments, not by the
              // names, when tracing which widget a listener touches.
              this.acceptCashSwitch = enableDisableDiscountSwitch;
              this.acceptCardSwitch = enableDisablePaymentSwitch;
              this.acceptCheckSwitch = enableDisableCheckPaymentSwitch;
              // acceptAchSwitch here and paymentsSwitch below are both the ACH switch. A
              // check-change listener set through either name replaces the other's, and checking
              // it through one name flips it for both.
              this.acceptAchSwitch = enableDisableACHPaymentSwitch;
              this.surchargeSwitch = addPaymentFeeSwitch;
              this.taxSwitch = setPaymentTaxSwitch;
              this.enabledSwitch = setEnableDisableOptionSwitch;
              // titleLabel is cardLabel and hintLabel is aptvAmountNote, so text set through the
              // alias overwrites text set through the original field.
              this.titleLabel = cardLabel;
              this.hintLabel = aptvAmountNote;
              // paymentTypesLayout and optionsLayout mirror acceptedPaymentTypesLayout and
              // bottomLayout. Views added to or hidden in either name change the same container.
              this.paymentTypesLayout = acceptedPaymentTypesLayout;
              this.optionsLayout = bottomLayout;
              this.paymentsSwitch = enableDisableACHPaymentSwitch;
              this.paymentScheduleOption = mainButton;
  }
  public abstract void setViewModel(PaymentOptionsViewModel viewModel);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    public PaymentOptionsViewModel getViewModel() {
        return viewModel;
    }
}
