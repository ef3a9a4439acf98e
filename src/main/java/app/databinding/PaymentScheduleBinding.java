/*
 * Holds typed references to the views of a payment schedule screen: a progress bar, a save button,
 * contact and payment text inputs, some of their TextInputLayout wrappers, eleven row containers,
 * two rate radio buttons and a summary text. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then copies the matching views into public final
 * fields. Callers read those fields directly rather than looking views up by id. The view model is
 * kept in a mutable field that getViewModel returns, and storing it through setViewModel is left
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel;

public abstract class PaymentScheduleBinding extends ViewDataBinding {
  /**
   * Like every view field here it is final, so the reference is fixed once the constructor returns
   * and cannot be swapped later.
   */
  public final ProgressBar progressBar;

  public final AppCompatButton saveButton;

  /**
   * The first seven inputs hold contact details, and the ones from amountInput onward hold payment
   * figures and references; each is stored exactly as passed in, with no null check.
   */
  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText stateInput;

  public final TextInputEditText zipInput;

  public final TextInputEditText amountInput;

  public final TextInputEditText dueDateInput;

  public final TextInputEditText descriptionInput;

  public final TextInputEditText noteInput;

  public final TextInputEditText discountInput;

  public final TextInputEditText taxInput;

  public final TextInputEditText totalInput;

  public final TextInputEditText depositInput;

  public final TextInputEditText balanceInput;

  public final TextInputEditText milestoneInput;

  public final TextInputEditText percentInput;

  public final TextInputEditText dueInput;

  public final TextInputEditText invoiceInput;

  public final TextInputEditText referenceInput;

  public final TextInputEditText memoInput;

  /**
   * Eleven row containers, scheduleRowOne through scheduleRowEleven, each kept as the LinearLayout
   * passed at the matching position in the constructor's parameter list.
   */
  public final LinearLayout scheduleRowOne;

  public final LinearLayout scheduleRowTwo;

  public final LinearLayout scheduleRowThree;

  public final LinearLayout scheduleRowFour;

  public final LinearLayout scheduleRowFive;

  public final LinearLayout scheduleRowSix;

  public final LinearLayout scheduleRowSeven;

  public final LinearLayout scheduleRowEight;

  public final LinearLayout scheduleRowNine;

  public final LinearLayout scheduleRowTen;

  public final LinearLayout scheduleRowEleven;

  public final ConstraintLayout rootLayout;

  /**
   * The two rate choices are held as separate RadioButton fields, so code that needs the current
   * choice finds it by calling isChecked on each one.
   */
  public final RadioButton fixedRateRadio;

  public final RadioButton percentRadio;

  /**
   * Wrappers are kept for twelve inputs, from dueDateLayout to memoLayout; contact inputs such as
   * nameInput have no layout field here, so their error text or hints cannot be set through a
   * wrapper from this binding.
   */
  public final TextInputLayout dueDateLayout;

  public final TextInputLayout amountLayout;

  public final TextInputLayout discountLayout;

  public final TextInputLayout taxLayout;

  public final TextInputLayout totalLayout;

  public final TextInputLayout depositLayout;

  public final TextInputLayout balanceLayout;

  public final TextInputLayout milestoneLayout;

  public final TextInputLayout percentLayout;

  public final TextInputLayout invoiceLayout;

  public final TextInputLayout referenceLayout;

  public final TextInputLayout memoLayout;

  public final AppCompatTextView summaryText;

  /**
   * Public and mutable, and read by getViewModel; nothing in this class writes it, so it is null
   * until it is assigned from outside or by a subclass.
   */
  public PaymentScheduleViewModel mViewModel;

  public PaymentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatButton saveButton, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText cityInput, TextInputEditText stateInput, TextInputEditText zipInput,
      TextInputEditText amountInput, TextInputEditText dueDateInput,
      TextInputEditText descriptionInput, TextInputEditText noteInput,
      TextInputEditText discountInput, TextInputEditText taxInput, TextInputEditText totalInput,
      TextInputEditText depositInput, TextInputEditText balanceInput,
      TextInputEditText milestoneInput, TextInputEditText percentInput, TextInputEditText dueInput,
      TextInputEditText invoiceInput, TextInputEditText referenceInput, TextInputEditText memoInput,
      LinearLayout scheduleRowOne, LinearLayout scheduleRowTwo, LinearLayout scheduleRowThree,
      LinearLayout scheduleRowFour, LinearLayout scheduleRowFive, LinearLayout scheduleRowSix,
      LinearLayout scheduleRowSeven, LinearLayout scheduleRowEight, LinearLayout scheduleRowNine,
      LinearLayout scheduleRowTen, LinearLayout scheduleRowEleven, LinearLayout scheduleRowTwelve,
      LinearLayout scheduleRowThirteen, LinearLayout scheduleRowFourteen,
      LinearLayout scheduleRowFifteen, ConstraintLayout rootLayout,
      RadioButton fixedRateRadio, RadioGroup rateTypeRadioGroup, RadioButton percentRadio,
      ScrollView scrollView2, TextInputLayout dueDateLayout, TextInputLayout amountLayout,
      TextInputLayout discountLayout, TextInputLayout taxLayout, TextInputLayout totalLayout,
      TextInputLayout depositLayout, TextInputLayout balanceLayout, TextInputLayout milestoneLayout,
      TextInputLayout percentLayout, TextInputLayout invoiceLayout,
      TextInputLayout referenceLayout, TextInputLayout memoLayout, TextInputLayout rateTypeLayout,
      TextInputLayout discountTypeLayout, TextInputLayout percentAmountLayout,
      TextInputLayout addReversalsLayout, TextInputLayout reverseLayout,
      TextInputLayout multiplierLayout, TextInputLayout scheduleInvoicesLayout,
      TextInputLayout scheduleExpensesLayout, TextInputLayout descriptionLayout,
      TextInputLayout noteLayout, AppCompatTextView zipLayout, AppCompatTextView summaryText,
      AppCompatTextView stateLayout) {
    // The superclass constructor must run first; it receives the binding component, the root view
    // and the count of locally observed fields unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field below must be assigned exactly once here or the class stops compiling, so
    // adding a view field means adding both a constructor parameter and an assignment.
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.amountInput = amountInput;
    this.dueDateInput = dueDateInput;
    this.descriptionInput = descriptionInput;
    this.noteInput = noteInput;
    this.discountInput = discountInput;
    this.taxInput = taxInput;
    this.totalInput = totalInput;
    this.depositInput = depositInput;
    this.balanceInput = balanceInput;
    this.milestoneInput = milestoneInput;
    this.percentInput = percentInput;
    this.dueInput = dueInput;
    this.invoiceInput = invoiceInput;
    this.referenceInput = referenceInput;
    this.memoInput = memoInput;
    this.scheduleRowOne = scheduleRowOne;
    this.scheduleRowTwo = scheduleRowTwo;
    this.scheduleRowThree = scheduleRowThree;
    this.scheduleRowFour = scheduleRowFour;
    this.scheduleRowFive = scheduleRowFive;
    this.scheduleRowSix = scheduleRowSix;
    this.scheduleRowSeven = scheduleRowSeven;
    this.scheduleRowEight = scheduleRowEight;
    this.scheduleRowNine = scheduleRowNine;
    this.scheduleRowTen = scheduleRowTen;
    this.scheduleRowEleven = scheduleRowEleven;
    this.rootLayout = rootLayout;
    this.fixedRateRadio = fixedRateRadio;
    this.percentRadio = percentRadio;
    this.dueDateLayout = dueDateLayout;
    this.amountLayout = amountLayout;
    this.discountLayout = discountLayout;
    this.taxLayout = taxLayout;
    this.totalLayout = totalLayout;
    this.depositLayout = depositLayout;
    this.balanceLayout = balanceLayout;
    this.milestoneLayout = milestoneLayout;
    this.percentLayout = percentLayout;
    this.invoiceLayout = invoiceLayout;
    this.referenceLayout = referenceLayout;
    this.memoLayout = memoLayout;
    this.summaryText = summaryText;
  }

  /**
   * Left abstract, so a concrete subclass decides how the view model is kept; getViewModel returns
   * it only when mViewModel is written.
   */
  public abstract void setViewModel(PaymentScheduleViewModel viewModel);

    public PaymentScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
