/*
 * Declares the totals block of a document summary and the model it is bound to. The constructor
 * copies each view into a public field of the same name. Rows are mostly LinearLayouts whose
 * visibility or contents the concrete binding sets from the model, and
 * paymentScheduleFragmentContainer hosts a child fragment for the schedule. The model is nullable,
 * so the subclass's setViewModel and binding code must handle a binding that has no model yet.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixdenor.contractor.ui.document.viewmodels.DocumentSummaryViewModel;

/**
 * Base binding for fragment_document_summary: the totals of a document (subtotal, discount, tax,
 * deposit, paid, balance) and its payment schedule section.
 */
public abstract class DocumentSummaryBindingBase extends ViewDataBinding {
    public final TextView buttonEditPaymentSchedule;
    /**
     * Typed as a plain View rather than a LinearLayout, so code using it gets only View methods
     * unless it casts.
     */
    public final View totalRow;
    public final LinearLayout depositRow;
    public final LinearLayout depositLabelView;
    public final LinearLayout linearLayoutLineitemDiscount;
    public final LinearLayout balanceRow;
    public final LinearLayout linearLayoutSubtotal;
    public final LinearLayout taxRow;
    public final LinearLayout linearLayoutTotalBackground;
    public final LinearLayout discountRow;
    /**
     * Unlike depositLabelView, which is a LinearLayout, the balance label wrapper is a
     * FrameLayout.
     */
    public final FrameLayout balanceLabelView;
    /**
     * A container for a child fragment; the views of that fragment are not part of this binding.
     */
    public final FragmentContainerView paymentScheduleFragmentContainer;
    public final AppCompatTextView textViewBalanceLabel;
    public final AppCompatTextView balanceDueText;
    public final AppCompatTextView textViewDepositLabel;
    public final AppCompatTextView depositAmountText;
    public final AppCompatTextView textViewLineitemDiscountLabel;
    public final AppCompatTextView dateRangeText;
    /**
     * A TextView, not an AppCompatTextView like the other amount labels. Callers that need
     * AppCompat-only methods cannot use it without a cast.
     */
    public final TextView overdueView;
    public final AppCompatTextView textViewPaymentScheduleGroup;
    public final AppCompatTextView textViewProFeature2;
    public final AppCompatTextView textViewSubtotalLabel;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView taxRateLabel;
    public final AppCompatTextView taxAmountText;
    public final AppCompatTextView discountNoteText;
    public final AppCompatTextView discountAmountText;
    public final AppCompatTextView textViewTotalLabel;
    public final AppCompatTextView paidAmountText;

    /**
     * Marked nullable because a binding can exist and be laid out before any model is set. Binding
     * expressions must tolerate this being null.
     */
    @Nullable
    public DocumentSummaryViewModel viewModel;

    /** The views come in the order the implementation passes them; fields are assigned by position. */
    public DocumentSummaryBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView buttonEditPaymentSchedule
            , View totalRow
            , LinearLayout depositRow
            , LinearLayout depositLabelView
            , LinearLayout linearLayoutLineitemDiscount
            , LinearLayout balanceRow
            , LinearLayout linearLayoutSubtotal
            , LinearLayout taxRow
            , LinearLayout linearLayoutTotalBackground
            , LinearLayout discountRow
            , FrameLayout balanceLabelView
            , FragmentContainerView paymentScheduleFragmentContainer
            , AppCompatTextView textViewBalanceLabel
            , AppCompatTextView balanceDueText
            , AppCompatTextView textViewDepositLabel
            , AppCompatTextView depositAmountText
            , AppCompatTextView textViewLineitemDiscountLabel
            , AppCompatTextView dateRangeText
            , TextView overdueView
            , AppCompatTextView textViewPaymentScheduleGroup
            , AppCompatTextView textViewProFeature2
            , AppCompatTextView textViewSubtotalLabel
            , AppCompatTextView subtotalText
            , AppCompatTextView taxRateLabel
            , AppCompatTextView taxAmountText
            , AppCompatTextView discountNoteText
            , AppCompatTextView discountAmountText
            , AppCompatTextView textViewTotalLabel
            , AppCompatTextView paidAmountText
    ) {
        // Arguments are assigned by position. There are 29 views, many of them AppCompatTextView,
        // so a reordered argument list would compile and put amounts in the wrong labels.
        super(bindingComponent, root, localFieldCount);
        this.buttonEditPaymentSchedule = buttonEditPaymentSchedule;
        this.totalRow = totalRow;
        this.depositRow = depositRow;
        this.depositLabelView = depositLabelView;
        this.linearLayoutLineitemDiscount = linearLayoutLineitemDiscount;
        this.balanceRow = balanceRow;
        this.linearLayoutSubtotal = linearLayoutSubtotal;
        this.taxRow = taxRow;
        this.linearLayoutTotalBackground = linearLayoutTotalBackground;
        this.discountRow = discountRow;
        this.balanceLabelView = balanceLabelView;
        this.paymentScheduleFragmentContainer = paymentScheduleFragmentContainer;
        this.textViewBalanceLabel = textViewBalanceLabel;
        this.balanceDueText = balanceDueText;
        this.textViewDepositLabel = textViewDepositLabel;
        this.depositAmountText = depositAmountText;
        this.textViewLineitemDiscountLabel = textViewLineitemDiscountLabel;
        this.dateRangeText = dateRangeText;
        this.overdueView = overdueView;
        this.textViewPaymentScheduleGroup = textViewPaymentScheduleGroup;
        this.textViewProFeature2 = textViewProFeature2;
        this.textViewSubtotalLabel = textViewSubtotalLabel;
        this.subtotalText = subtotalText;
        this.taxRateLabel = taxRateLabel;
        this.taxAmountText = taxAmountText;
        this.discountNoteText = discountNoteText;
        this.discountAmountText = discountAmountText;
        this.textViewTotalLabel = textViewTotalLabel;
        this.paidAmountText = paidAmountText;
    }

    /**
     * Returns whatever setViewModel last stored, possibly null; it does not create or look up a
     * model.
     */
    @Nullable
    public DocumentSummaryViewModel getViewModel() {
        return viewModel;
    }

    /** Stores the model and schedules a rebind. */
    public abstract void setViewModel(@Nullable DocumentSummaryViewModel viewModel);
}
