/*
 * Connects the payment schedule layout to PaymentScheduleViewModel and carries out the screen's
 * save. The constructor fills a 69-slot view array, creates three click callbacks and schedules a
 * first pass. executeBindings() then attaches text watchers and click listeners, registers the 23
 * LiveData fields and copies their values into the views. Edits flow back through the
 * InverseBindingListener fields into the same LiveData, while onFieldChange and setViewModel only
 * set bits in mDirtyFlags and leave the reading to the next pass. onClicked switches the deposit
 * type, or validates the totals, launches a deposit save and writes the schedule to Firestore
 * under the signed-in user.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.FirebaseServices;
import app.billing.Deposit;
import app.billing.PaymentSchedule;
import app.callback.ViewClickListener;
import app.document.DocumentManager;
import app.dto.PaymentScheduleDto;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelKt;
import logging.AppLogger;
import app.payment.handlers.SaveDepositContinuation;
import app.ui2.StatusResult;
import kotlin.text.StringsKt;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DataStatus;
import com.ixdenor.contractor.domain.model.enums.DepositType;
import com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.math.BigDecimal;

/**
 * This is the data binding for the payment schedule screen. Two-way text bindings push edits into
 * the view model's LiveData, one-way reads push LiveData values back into the same views, and
 * click callbacks drive deposit type selection and saving. The view field names do not follow the
 * bound properties; the setText and listener calls in executeBindings() are the authoritative mapping.
 */
public class PaymentScheduleFragmentBinding extends PaymentScheduleBinding implements ViewClickListener.ClickCallback {
  /**
   * Maps layout ids of views that carry no binding expressions to slots 26 through 68 of the array
   * that mapBindings builds. Slots 0 through 25 hold the views found through their binding tags
   * instead. The private constructor casts every slot from 0 to 68, so a new id passed to the
   * superclass needs a slot here, and a slot above 68 needs a larger array size in the public
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // Filled once when the class loads and shared by every instance of the binding.
    sViewsWithIds = new SparseIntArray();
    // Slot 26 is the ProgressBar passed first to the superclass constructor.
    sViewsWithIds.put(R.id.add_payment_progress, 26);
    sViewsWithIds.put(R.id.scroll_view_payments, 27);
    sViewsWithIds.put(R.id.linear_layout_payments, 28);
    sViewsWithIds.put(R.id.linear_layout_screen_title_background, 29);
    sViewsWithIds.put(R.id.text_view_screen_title, 30);
    sViewsWithIds.put(R.id.text_view_remaining_payment, 31);
    sViewsWithIds.put(R.id.linear_layout_payment_type, 32);
    sViewsWithIds.put(R.id.text_view_payment_type, 33);
    sViewsWithIds.put(R.id.radio_button_payment_type, 34);
    // The deposit block takes slots 35 to 37, its container followed by its two input layouts,
    // ahead of the ten payment rows.
    sViewsWithIds.put(R.id.layout_deposit_payment, 35);
    sViewsWithIds.put(R.id.text_input_layout_deposit_payment, 36);
    sViewsWithIds.put(R.id.text_input_layout_deposit_payment_value, 37);
    // Each payment row takes three consecutive slots: its container, then its name and amount
    // input layouts. Row n therefore starts at slot 35 + 3n, so row 1 starts at 38 and row 10 at
    // 65.
    sViewsWithIds.put(R.id.layout_payment_1, 38);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_1, 39);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_1, 40);
    sViewsWithIds.put(R.id.layout_payment_2, 41);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_2, 42);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_2, 43);
    sViewsWithIds.put(R.id.layout_payment_3, 44);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_3, 45);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_3, 46);
    sViewsWithIds.put(R.id.layout_payment_4, 47);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_4, 48);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_4, 49);
    sViewsWithIds.put(R.id.layout_payment_5, 50);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_5, 51);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_5, 52);
    sViewsWithIds.put(R.id.layout_payment_6, 53);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_6, 54);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_6, 55);
    sViewsWithIds.put(R.id.layout_payment_7, 56);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_7, 57);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_7, 58);
    sViewsWithIds.put(R.id.layout_payment_8, 59);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_8, 60);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_8, 61);
    sViewsWithIds.put(R.id.layout_payment_9, 62);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_9, 63);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_9, 64);
    sViewsWithIds.put(R.id.layout_payment_10, 65);
    sViewsWithIds.put(R.id.text_input_layout_payment_name_10, 66);
    sViewsWithIds.put(R.id.text_input_layout_payment_amount_10, 67);
    // The footer holds the highest slot, 68, which is why the public constructor asks mapBindings
    // for 69 entries.
    sViewsWithIds.put(R.id.linear_layout_footer, 68);
  }
  // listeners
  public final View.OnClickListener mCallback2;
  /**
   * mCallback1 forwards fixed-rate radio clicks to onClicked with source id 2. mCallback2,
   * declared just above, forwards save button clicks with id 3. executeBindings() assigns all
   * three on the first pass.
   */
  public final View.OnClickListener mCallback1;
  /**
   * Forwards percentage radio clicks to onClicked with source id 1, the branch that selects
   * DepositType.PERCENTAGE.
   */
  public final View.OnClickListener mCallback0;
  // Inverse Binding Event Handlers
  public InverseBindingListener titleInputListener = new InverseBindingListener() {
    // Runs on each text change in nameInput, through the watcher attached on the first pass of
    // executeBindings(). The text is written to depositLabel only when both the view model and
    // that LiveData are non-null; otherwise it stays in the view and is not stored anywhere.
    @Override
    public void onChange() {
      // Inverse binding of viewModel.depositLabel
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.depositLabel
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepositLabelGet = null;
      // The null check covers the time before setViewModel is called, when edits cannot reach the
      // model.
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelDepositLabelGet = viewModel.depositLabel;
        if (viewModelDepositLabelGet != null) {
          // Writing the LiveData sets dirty flag 19 through onFieldChange. The next executeBindings() pass then writes the
          // same text back into nameInput.
          viewModelDepositLabelGet.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies emailInput's text into depositAmount, the string that the save branch of onClicked
   * parses into the deposit's hundredths. The write sets flag 3 (0x8), and the next pass rewrites
   * emailInput under mask 0x1800008. TextViewBindingAdapter.setText returns early when the text
   * already matches, which ends the round trip.
   */
  public InverseBindingListener depositInputListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.depositAmount
      String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.depositAmount
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepositAmountGet = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelDepositAmountGet = viewModel.depositAmount;
        if (viewModelDepositAmountGet != null) {
          // LiveData.setValue must run on the main thread; this holds here because text watchers
          // fire on the thread that edits the view.
          viewModelDepositAmountGet.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies phoneInput's text into paymentAmount2 (flag 10, 0x400). A cleared field stores the
   * empty string, because getTextString converts the view's text and does not return null.
   */
  public InverseBindingListener dueDateInputListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount2
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentAmount2
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount2Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount2Get = viewModel.paymentAmount2;
        if (viewModelPaymentAmount2Get != null) {
          viewModelPaymentAmount2Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies addressInput's text into paymentAmount1 (flag 14, 0x4000). If the view model or that
   * LiveData is null, the edit is dropped.
   */
  public InverseBindingListener paymentNameOneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount1
      String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelPaymentAmount1JavaLangObjectNull = false;
      // viewModel.paymentAmount1
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount1 = null;

      // The same two null checks as the other listeners, kept in named booleans; a missing
      // paymentAmount1 drops the edit without error.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount1 = viewModel.paymentAmount1;

        viewModelPaymentAmount1JavaLangObjectNull = (viewModelPaymentAmount1) != (null);
        if (viewModelPaymentAmount1JavaLangObjectNull) {
          viewModelPaymentAmount1.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies cityInput's text into paymentAmount3 (flag 5, 0x20); the next pass writes it back under
   * mask 0x1800020.
   */
  public InverseBindingListener paymentNameTwoListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount3
      String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentAmount3
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount3Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount3Get = viewModel.paymentAmount3;
        if (viewModelPaymentAmount3Get != null) {
          viewModelPaymentAmount3Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies stateInput's text into paymentAmount4 (flag 21, 0x200000); the next pass writes it back
   * under mask 0x1a00000.
   */
  public InverseBindingListener paymentNameThreeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount4
      String callbackArg_0 = TextViewBindingAdapter.getTextString(stateInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentAmount4
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount4Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount4Get = viewModel.paymentAmount4;
        if (viewModelPaymentAmount4Get != null) {
          viewModelPaymentAmount4Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies zipInput's text into paymentAmount5 (flag 16, 0x10000); the next pass writes it back
   * under mask 0x1810000.
   */
  public InverseBindingListener paymentNameFourListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount5
      String callbackArg_0 = TextViewBindingAdapter.getTextString(zipInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentAmount5
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount5Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount5Get = viewModel.paymentAmount5;
        if (viewModelPaymentAmount5Get != null) {
          viewModelPaymentAmount5Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies amountInput's text into paymentAmount6 (flag 11, 0x800); the next pass writes it back
   * under mask 0x1800800.
   */
  public InverseBindingListener paymentNameFiveListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount6
      String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentAmount6
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount6Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount6Get = viewModel.paymentAmount6;
        if (viewModelPaymentAmount6Get != null) {
          viewModelPaymentAmount6Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies dueDateInput's text into paymentAmount7 (flag 6, 0x40); the next pass writes it back
   * under mask 0x1800040.
   */
  public InverseBindingListener paymentAmountOneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount7
      String callbackArg_0 = TextViewBindingAdapter.getTextString(dueDateInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentAmount7
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount7Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount7Get = viewModel.paymentAmount7;
        if (viewModelPaymentAmount7Get != null) {
          viewModelPaymentAmount7Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies descriptionInput's text into paymentAmount8 (flag 22, 0x400000); the next pass writes
   * it back under mask 0x1c00000.
   */
  public InverseBindingListener paymentAmountTwoListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount8
      String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentAmount8
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount8Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount8Get = viewModel.paymentAmount8;
        if (viewModelPaymentAmount8Get != null) {
          viewModelPaymentAmount8Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies noteInput's text into paymentAmount9 (flag 15, 0x8000); the next pass writes it back
   * under mask 0x1808000.
   */
  public InverseBindingListener paymentAmountThreeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount9
      String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelPaymentAmount9JavaLangObjectNull = false;
      // viewModel.paymentAmount9
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount9 = null;

      // A null view model or a null paymentAmount9 LiveData leaves the model untouched.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount9 = viewModel.paymentAmount9;

        viewModelPaymentAmount9JavaLangObjectNull = (viewModelPaymentAmount9) != (null);
        if (viewModelPaymentAmount9JavaLangObjectNull) {
          viewModelPaymentAmount9.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies discountInput's text into paymentAmount10 (flag 9, 0x200); the next pass writes it back
   * under mask 0x1800200.
   */
  public InverseBindingListener paymentAmountFourListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentAmount10
      String callbackArg_0 = TextViewBindingAdapter.getTextString(discountInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentAmount10
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentAmount10Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentAmount10Get = viewModel.paymentAmount10;
        if (viewModelPaymentAmount10Get != null) {
          viewModelPaymentAmount10Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies taxInput's text into paymentLabel1 (flag 0, 0x1). A cleared field stores the empty
   * string, not null, so the save branch keeps the empty name instead of the payment_1 default.
   */
  public InverseBindingListener paymentAmountFiveListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel1
      String callbackArg_0 = TextViewBindingAdapter.getTextString(taxInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentLabel1
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel1Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel1Get = viewModel.paymentLabel1;
        if (viewModelPaymentLabel1Get != null) {
          viewModelPaymentLabel1Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies totalInput's text into paymentLabel10 (flag 4, 0x10); the next pass writes it back
   * under mask 0x1800010.
   */
  public InverseBindingListener paymentAmountSixListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel10
      String callbackArg_0 = TextViewBindingAdapter.getTextString(totalInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelPaymentLabel10JavaLangObjectNull = false;
      // viewModel.paymentLabel10
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel10 = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel10 = viewModel.paymentLabel10;

        viewModelPaymentLabel10JavaLangObjectNull = (viewModelPaymentLabel10) != (null);
        if (viewModelPaymentLabel10JavaLangObjectNull) {
          viewModelPaymentLabel10.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies depositInput's text into paymentLabel2 (flag 7, 0x80); the next pass writes it back
   * under mask 0x1800080.
   */
  public InverseBindingListener paymentAmountSevenListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel2
      String callbackArg_0 = TextViewBindingAdapter.getTextString(depositInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentLabel2
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel2Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel2Get = viewModel.paymentLabel2;
        if (viewModelPaymentLabel2Get != null) {
          viewModelPaymentLabel2Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies balanceInput's text into paymentLabel3 (flag 12, 0x1000); the next pass writes it back
   * under mask 0x1801000.
   */
  public InverseBindingListener paymentAmountEightListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel3
      String callbackArg_0 = TextViewBindingAdapter.getTextString(balanceInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentLabel3
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel3Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel3Get = viewModel.paymentLabel3;
        if (viewModelPaymentLabel3Get != null) {
          viewModelPaymentLabel3Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies milestoneInput's text into paymentLabel4 (flag 17, 0x20000); the next pass writes it
   * back under mask 0x1820000.
   */
  public InverseBindingListener paymentAmountNineListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel4
      String callbackArg_0 = TextViewBindingAdapter.getTextString(milestoneInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentLabel4
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel4Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel4Get = viewModel.paymentLabel4;
        if (viewModelPaymentLabel4Get != null) {
          viewModelPaymentLabel4Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies percentInput's text into paymentLabel5 (flag 1, 0x2); the next pass writes it back
   * under mask 0x1800002.
   */
  public InverseBindingListener paymentAmountTenListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel5
      String callbackArg_0 = TextViewBindingAdapter.getTextString(percentInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentLabel5
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel5Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel5Get = viewModel.paymentLabel5;
        if (viewModelPaymentLabel5Get != null) {
          viewModelPaymentLabel5Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies dueInput's text into paymentLabel6 (flag 8, 0x100); the next pass writes it back under
   * mask 0x1800100.
   */
  public InverseBindingListener paymentDateOneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel6
      String callbackArg_0 = TextViewBindingAdapter.getTextString(dueInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel.paymentLabel6
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel6Get = null;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel6Get = viewModel.paymentLabel6;
        if (viewModelPaymentLabel6Get != null) {
          viewModelPaymentLabel6Get.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies invoiceInput's text into paymentLabel7 (flag 13, 0x2000); the next pass writes it back
   * under mask 0x1802000.
   */
  public InverseBindingListener paymentDateTwoListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel7
      String callbackArg_0 = TextViewBindingAdapter.getTextString(invoiceInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelPaymentLabel7JavaLangObjectNull = false;
      // viewModel.paymentLabel7
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel7 = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel7 = viewModel.paymentLabel7;

        viewModelPaymentLabel7JavaLangObjectNull = (viewModelPaymentLabel7) != (null);
        if (viewModelPaymentLabel7JavaLangObjectNull) {
          viewModelPaymentLabel7.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies referenceInput's text into paymentLabel8 (flag 18, 0x40000); the next pass writes it
   * back under mask 0x1840000.
   */
  public InverseBindingListener paymentDateThreeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel8
      String callbackArg_0 = TextViewBindingAdapter.getTextString(referenceInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelPaymentLabel8JavaLangObjectNull = false;
      // viewModel.paymentLabel8
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel8 = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel8 = viewModel.paymentLabel8;

        viewModelPaymentLabel8JavaLangObjectNull = (viewModelPaymentLabel8) != (null);
        if (viewModelPaymentLabel8JavaLangObjectNull) {
          viewModelPaymentLabel8.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies memoInput's text into paymentLabel9 (flag 2, 0x4); the next pass writes it back under
   * mask 0x1800004.
   */
  public InverseBindingListener paymentDateFourListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding of viewModel.paymentLabel9
      String callbackArg_0 = TextViewBindingAdapter.getTextString(memoInput);
      // localize variables for thread safety
      // viewModel
      PaymentScheduleViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelPaymentLabel9JavaLangObjectNull = false;
      // viewModel.paymentLabel9
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentLabel9 = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaymentLabel9 = viewModel.paymentLabel9;

        viewModelPaymentLabel9JavaLangObjectNull = (viewModelPaymentLabel9) != (null);
        if (viewModelPaymentLabel9JavaLangObjectNull) {
          viewModelPaymentLabel9.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Walks the inflated view tree once. mapBindings fills a 69-entry array, placing each tagged
   * view at the slot named in its tag and each id from sViewsWithIds at its mapped slot, then
   * hands the array to the private constructor.
   */
  public PaymentScheduleFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, null, sViewsWithIds));
  }

  /**
   * Casts each slot to the view type the superclass expects. The superclass takes the views in its
   * own parameter order, not slot order, so a layout change that moves a view to another slot or
   * type must be matched here or the cast fails with ClassCastException.
   */
  private PaymentScheduleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 23 is the number of LiveData local fields, ids 0 through 22. It matches the range accepted
    // in onFieldChange and the updateLiveDataRegistration indices in executeBindings().
    super(bindingComponent, root, 23
        , (android.widget.ProgressBar) bindings[26]
        , (androidx.appcompat.widget.AppCompatButton) bindings[25]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[23]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[65]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.LinearLayout) bindings[56]
        , (android.widget.LinearLayout) bindings[59]
        , (android.widget.LinearLayout) bindings[62]
        , (android.widget.LinearLayout) bindings[68]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioGroup) bindings[34]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.ScrollView) bindings[27]
        , (com.google.android.material.textfield.TextInputLayout) bindings[36]
        , (com.google.android.material.textfield.TextInputLayout) bindings[37]
        , (com.google.android.material.textfield.TextInputLayout) bindings[40]
        , (com.google.android.material.textfield.TextInputLayout) bindings[67]
        , (com.google.android.material.textfield.TextInputLayout) bindings[43]
        , (com.google.android.material.textfield.TextInputLayout) bindings[46]
        , (com.google.android.material.textfield.TextInputLayout) bindings[49]
        , (com.google.android.material.textfield.TextInputLayout) bindings[52]
        , (com.google.android.material.textfield.TextInputLayout) bindings[55]
        , (com.google.android.material.textfield.TextInputLayout) bindings[58]
        , (com.google.android.material.textfield.TextInputLayout) bindings[61]
        , (com.google.android.material.textfield.TextInputLayout) bindings[64]
        , (com.google.android.material.textfield.TextInputLayout) bindings[39]
        , (com.google.android.material.textfield.TextInputLayout) bindings[66]
        , (com.google.android.material.textfield.TextInputLayout) bindings[42]
        , (com.google.android.material.textfield.TextInputLayout) bindings[45]
        , (com.google.android.material.textfield.TextInputLayout) bindings[48]
        , (com.google.android.material.textfield.TextInputLayout) bindings[51]
        , (com.google.android.material.textfield.TextInputLayout) bindings[54]
        , (com.google.android.material.textfield.TextInputLayout) bindings[57]
        , (com.google.android.material.textfield.TextInputLayout) bindings[60]
        , (com.google.android.material.textfield.TextInputLayout) bindings[63]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        );
    // mapBindings has already read the binding tags, so clearing them frees the tags of the 26
    // tagged views in slots 0 to 25.
    this.saveButton.setTag(null);
    this.nameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.addressInput.setTag(null);
    this.cityInput.setTag(null);
    this.stateInput.setTag(null);
    this.zipInput.setTag(null);
    this.amountInput.setTag(null);
    this.dueDateInput.setTag(null);
    this.descriptionInput.setTag(null);
    this.noteInput.setTag(null);
    this.discountInput.setTag(null);
    this.taxInput.setTag(null);
    this.totalInput.setTag(null);
    this.depositInput.setTag(null);
    this.balanceInput.setTag(null);
    this.milestoneInput.setTag(null);
    this.percentInput.setTag(null);
    this.dueInput.setTag(null);
    this.invoiceInput.setTag(null);
    this.referenceInput.setTag(null);
    this.memoInput.setTag(null);
    this.rootLayout.setTag(null);
    this.fixedRateRadio.setTag(null);
    this.percentRadio.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets the data binding library return
    // this instance when later asked for the binding of that root view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback2 = new ViewClickListener(this, 3);
    // Source ids 3, 2 and 1 select the save, fixed-amount and percentage branches of onClicked, so
    // the ids here and the checks there must change together.
    mCallback1 = new ViewClickListener(this, 2);
    mCallback0 = new ViewClickListener(this, 1);
    // The field initializer runs before this body, so the all-ones default is replaced here by the
    // initial-binding bit alone. The first pass in executeBindings() then attaches listeners and reads every
    // field, because 0x1000000 is included in every read mask.
    synchronized(this) {
      mDirtyFlags = 0x1000000L;
    }
    // This schedules the first pass of executeBindings(), so listeners are attached even before a view model is
    // set.
    requestRebind();
  }

  // Listener Stub Implementations
  // 1: percentage radio, 2: fixed amount radio, 3: save button
  @Override
  public final void onClicked(int sourceId, View callbackArg_0) {
    // AMOUNT serves two cases: it is the type the fixed-amount branch (id 2) applies, and it
    // replaces a null depositType value in the save branch.
    DepositType depositType = DepositType.AMOUNT;
    PaymentScheduleViewModel viewModel;
    // The nesting dispatches on the source id: 1 goes to the else at the bottom, 2 falls through
    // to the shared setDepositType call, 3 runs the save, and any other id returns.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId != 3) {
          // Unknown source ids are ignored without touching the view model.
          return;
        }
        // Without a view model a save click does nothing at all: it sets no LOADING status and no
        // error.
        PaymentScheduleViewModel saveViewModel = this.mViewModel;
        if (saveViewModel != null) {
          AppLogger.log("onSavePaymentScheduleButtonClicked");
          // LOADING is set before any check, and each return below first sets ERROR or posts
          // SUCCESS. setValue is allowed here because click listeners run on the main thread.
          saveViewModel.saveStatus.setValue(new StatusResult(DataStatus.LOADING, null));
          DepositType selectedType = saveViewModel.depositType.getValue();
          if (selectedType == null) {
            selectedType = depositType;
          }
          // selectedType cannot be null at this point, so name() is always safe to call.
          AppLogger.log("selectedPaymentType = " + selectedType.name());
          // The sum from sumAmounts gates the whole save. A result of zero or less ends it with
          // ERROR carrying the nothing_to_save text, before anything is built or written.
          int scheduledTotal = saveViewModel.sumAmounts();
          if (scheduledTotal <= 0) {
            String message = saveViewModel.resources.getString(R.string.nothing_to_save);
            saveViewModel.saveStatus.setValue(new StatusResult(DataStatus.ERROR, new Throwable(message)));
            return;
          }
          // The subtotal matters only for ordinal 0, but it is fetched for every type.
          int subtotal = saveViewModel.getTotalValue();
          // ordinal 0 is checked against the subtotal, ordinal 1 against 100 % (10000 hundredths)
          boolean withinLimit;
          // Worked example: for ordinal 0 with a subtotal of 50000, a scheduled total of 50000
          // passes (50000 >= 50000) and 50001 fails. For ordinal 1, 10000 passes and 10001 fails.
          // Any ordinal above 1 sets withinLimit to false and ends in the error at the bottom.
          int ordinal = selectedType.ordinal();
          if (ordinal != 0) {
            // The percentage-style limit is also inclusive, so exactly 100 % passes.
            withinLimit = ordinal == 1 && scheduledTotal <= 10000;
          } else {
            withinLimit = subtotal >= scheduledTotal;
          }
          if (withinLimit) {
            // The type is read again with the same AMOUNT fallback. It is the value stored on both
            // the Deposit and the PaymentSchedule.
            DepositType scheduleType = saveViewModel.depositType.getValue();
            if (scheduleType == null) {
              scheduleType = depositType;
            }
            // An unset deposit text becomes the empty string, so the length check below needs no
            // null test.
            String userInput = saveViewModel.depositAmount.getValue();
            if (userInput == null) {
              userInput = "";
            }
            BigDecimal value;
            int depositValue;
            // Empty text, text that does not parse (such as "abc"), zero and negative values all
            // give a deposit of 0. The && chain stops before parsing when the text is empty.
            if (userInput.length() > 0 && (value = StringsKt.toBigDecimalOrNull(userInput)) != null
                && value.compareTo(BigDecimal.ZERO) > 0) {
              // ROUND_UP rounds away from zero at two decimal places, so 12.341 becomes 12.35;
              // movePointRight then gives 1235.00 and the int is 1235. A value above 21474836.47
              // gives Integer.MAX_VALUE, because a double-to-int cast saturates.
              BigDecimal rounded = value.setScale(2, BigDecimal.ROUND_UP);
              // exact count of hundredths, no floating point rounding loss
              depositValue = (int) rounded.movePointRight(2).doubleValue();
            } else {
              depositValue = 0;
            }
            // The Deposit carries the current DocumentManager.documentId, the chosen type, the
            // deposit in hundredths and the click time.
            Deposit deposit = new Deposit(DocumentManager.documentId, scheduleType, depositValue, System.currentTimeMillis());
            // default context and start mode (mask 3)
            BuildersKt.launch(ViewModelKt.getViewModelScope(saveViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDepositContinuation(saveViewModel, deposit, null));
            // The launch above returns at once, and SaveDepositContinuation runs in the view
            // model's scope, which is cancelled when the view model is cleared. The deposit save
            // and the Firestore schedule write below are therefore not ordered against each other.
            String name1 = saveViewModel.paymentLabel1.getValue();
            // Only null falls back to the payment_N string. A cleared field holds an empty string
            // from getTextString and is kept as an empty name; the same rule applies to all ten
            // labels.
            if (name1 == null) {
              name1 = saveViewModel.resources.getString(R.string.payment_1);
            }
            String name2 = saveViewModel.paymentLabel2.getValue();
            if (name2 == null) {
              name2 = saveViewModel.resources.getString(R.string.payment_2);
            }
            String name3 = saveViewModel.paymentLabel3.getValue();
            if (name3 == null) {
              name3 = saveViewModel.resources.getString(R.string.payment_3);
            }
            String name4 = saveViewModel.paymentLabel4.getValue();
            if (name4 == null) {
              name4 = saveViewModel.resources.getString(R.string.payment_4);
            }
            String name5 = saveViewModel.paymentLabel5.getValue();
            if (name5 == null) {
              name5 = saveViewModel.resources.getString(R.string.payment_5);
            }
            String name6 = saveViewModel.paymentLabel6.getValue();
            if (name6 == null) {
              name6 = saveViewModel.resources.getString(R.string.payment_6);
            }
            String name7 = saveViewModel.paymentLabel7.getValue();
            if (name7 == null) {
              name7 = saveViewModel.resources.getString(R.string.payment_7);
            }
            String name8 = saveViewModel.paymentLabel8.getValue();
            if (name8 == null) {
              name8 = saveViewModel.resources.getString(R.string.payment_8);
            }
            String name9 = saveViewModel.paymentLabel9.getValue();
            if (name9 == null) {
              name9 = saveViewModel.resources.getString(R.string.payment_9);
            }
            String name10 = saveViewModel.paymentLabel10.getValue();
            if (name10 == null) {
              name10 = saveViewModel.resources.getString(R.string.payment_10);
            }
            // toCents turns each amount LiveData into an int, and the order of these ten calls
            // decides which LiveData fills each amount slot of PaymentSchedule.
            int amount1 = saveViewModel.toCents(saveViewModel.paymentAmount2);
            int amount2 = saveViewModel.toCents(saveViewModel.paymentAmount3);
            int amount3 = saveViewModel.toCents(saveViewModel.paymentAmount4);
            int amount4 = saveViewModel.toCents(saveViewModel.paymentAmount5);
            int amount5 = saveViewModel.toCents(saveViewModel.paymentAmount6);
            int amount6 = saveViewModel.toCents(saveViewModel.paymentAmount7);
            int amount7 = saveViewModel.toCents(saveViewModel.paymentAmount8);
            int amount8 = saveViewModel.toCents(saveViewModel.paymentAmount9);
            int amount9 = saveViewModel.toCents(saveViewModel.paymentAmount10);
            int amount10 = saveViewModel.toCents(saveViewModel.paymentAmount1);
            // The id is read again from the static field rather than from the Deposit, and it
            // becomes the document id used in the Firestore path below.
            String documentId = DocumentManager.documentId;
            // This timestamp is taken separately from the Deposit's, so the two values can differ.
            PaymentSchedule schedule = new PaymentSchedule(documentId, name1, name2, name3, name4, name5, name6,
                name7, name8, name9, name10, amount1, amount2, amount3, amount4, amount5, amount6, amount7,
                amount8, amount9, amount10, scheduleType, System.currentTimeMillis());
            PaymentScheduleDto scheduleDto = new PaymentScheduleDto(schedule);
            // FirebaseServices.auth is a kotlin Lazy, so the first getValue creates the
            // FirebaseAuth instance and later calls return the same one.
            FirebaseAuth auth = (FirebaseAuth) ((Lazy) FirebaseServices.auth).getValue();
            // getCurrentUser returns null when nobody is signed in; uid then stays null and the
            // Firestore write is skipped.
            FirebaseUser currentUser = auth.getCurrentUser();
            String uid;
            if (currentUser == null) {
              uid = null;
            } else {
              uid = currentUser.getUid();
            }
            if (uid != null) {
              // The schedule is stored at user_data/{uid}/payment_schedule/{documentId}. set
              // without merge options replaces any earlier document at that path, so saving twice
              // for one document keeps only the latest schedule. The returned Task is not observed
              // here.
              String scheduleDocumentId = scheduleDto.getDocumentId();
              FirebaseFirestore.getInstance().collection("user_data").document(uid).collection("payment_schedule").document(scheduleDocumentId).set(scheduleDto);
            }
            // SUCCESS is posted through postValue, not setValue as elsewhere in this method, and it is posted
            // whether or not the write above ran.
            saveViewModel.saveStatus.postValue(new StatusResult(DataStatus.SUCCESS, null));
            // Returning here skips the limit error below.
            return;
          }
          // Reached whenever withinLimit is false, whatever the ordinal, so the subtotal message
          // is also shown when the 10000 limit of ordinal 1 is exceeded.
          String message = saveViewModel.resources.getString(R.string.error_payment_schedule_greater_than_subtotal);
          saveViewModel.saveStatus.setValue(new StatusResult(DataStatus.ERROR, new Throwable(message)));
        }
        // Ends the save branch whether it saved, reported an error or had no view model, so it
        // never reaches setDepositType.
        return;
      }
      // Fixed-amount click: depositType keeps its AMOUNT default, and a missing view model ends
      // the click with no change.
      viewModel = this.mViewModel;
      if (viewModel == null) {
        return;
      }
    } else {
      // Percentage click: the same null guard, then the type switches to PERCENTAGE.
      viewModel = this.mViewModel;
      if (viewModel == null) {
        return;
      }
      depositType = DepositType.PERCENTAGE;
    }
    // If setDepositType changes the depositType LiveData, onFieldChange sets flag 20 and the next
    // pass re-checks both radio buttons from the new value.
    viewModel.setDepositType(depositType);
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one synchronized step. A change reported while this pass
    // runs sets fresh bits and is picked up by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once. If it is null, every value below stays null or false, so a pass
    // with bit 23 or 24 set clears all 22 text fields and unchecks both radio buttons.
    PaymentScheduleViewModel viewModel = mViewModel;
    java.lang.String viewModelDepositLabelGet = null;
    java.lang.String viewModelDepositAmountGet = null;
    java.lang.String viewModelPaymentAmount1Get = null;
    java.lang.String viewModelPaymentAmount2Get = null;
    java.lang.String viewModelPaymentAmount3Get = null;
    java.lang.String viewModelPaymentAmount4Get = null;
    java.lang.String viewModelPaymentAmount5Get = null;
    java.lang.String viewModelPaymentAmount6Get = null;
    java.lang.String viewModelPaymentAmount7Get = null;
    java.lang.String viewModelPaymentAmount8Get = null;
    java.lang.String viewModelPaymentAmount9Get = null;
    java.lang.String viewModelPaymentAmount10Get = null;
    java.lang.String viewModelPaymentLabel1Get = null;
    java.lang.String viewModelPaymentLabel2Get = null;
    java.lang.String viewModelPaymentLabel3Get = null;
    java.lang.String viewModelPaymentLabel4Get = null;
    java.lang.String viewModelPaymentLabel5Get = null;
    java.lang.String viewModelPaymentLabel6Get = null;
    java.lang.String viewModelPaymentLabel7Get = null;
    java.lang.String viewModelPaymentLabel8Get = null;
    java.lang.String viewModelPaymentLabel9Get = null;
    java.lang.String viewModelPaymentLabel10Get = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDepositLabel = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDepositAmount = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount1 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount2 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount3 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount4 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount5 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount6 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount7 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount8 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount9 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentAmount10 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel1 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel2 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel3 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel4 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel5 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel6 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel7 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel8 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel9 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentLabel10 = null;
    androidx.lifecycle.LiveData<DepositType> viewModelDepositType = null;
    boolean viewModelDepositTypeEqualsAmount = false;
    boolean viewModelDepositTypeEqualsPercentage = false;
    DepositType viewModelDepositTypeGet = null;

    // 0x1ffffff covers bits 0 to 24: the 23 LiveData bits, the view model bit 23 and the
    // initial-binding bit 24.
    if ((dirtyFlags & 0x1ffffffL) != 0) {

        // Each read block tests its own bit together with 0x1800000 (bits 23 and 24). Here
        // 0x1800001 adds bit 0, so paymentLabel1 is re-read when it changes, when a view model is
        // set or on the first pass, and the value goes to taxInput.
        if ((dirtyFlags & 0x1800001L) != 0) {

                // read viewModel.paymentLabel1
                viewModelPaymentLabel1 = null;
                // With a null view model the LiveData stays null, and registering null under id 0
                // removes any observer left on the previous view model's LiveData.
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel1 = viewModel.paymentLabel1;
                }
                // The registration index must equal the flag bit of the same field. That bit is
                // what onFieldChange sets when this LiveData changes, and the flag mapping at the bottom lists
                // the pairs.
                updateLiveDataRegistration(0, viewModelPaymentLabel1);

                // getValue may also return null for a LiveData that was never set; setText then
                // receives null.
                if (viewModelPaymentLabel1 != null) {
                    viewModelPaymentLabel1Get = viewModelPaymentLabel1.getValue();
                }
        }
        // Bit 1 (0x2): paymentLabel5, written into percentInput and saved as the fifth payment
        // name.
        if ((dirtyFlags & 0x1800002L) != 0) {

                // read viewModel.paymentLabel5
                viewModelPaymentLabel5 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel5 = viewModel.paymentLabel5;
                }
                updateLiveDataRegistration(1, viewModelPaymentLabel5);

                if (viewModelPaymentLabel5 != null) {
                    viewModelPaymentLabel5Get = viewModelPaymentLabel5.getValue();
                }
        }
        // Bit 2 (0x4): paymentLabel9, written into memoInput and saved as the ninth payment name.
        if ((dirtyFlags & 0x1800004L) != 0) {

                // read viewModel.paymentLabel9
                viewModelPaymentLabel9 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel9 = viewModel.paymentLabel9;
                }
                updateLiveDataRegistration(2, viewModelPaymentLabel9);

                if (viewModelPaymentLabel9 != null) {
                    viewModelPaymentLabel9Get = viewModelPaymentLabel9.getValue();
                }
        }
        // Bit 3 (0x8): depositAmount, written into emailInput and parsed into the deposit when
        // saving.
        if ((dirtyFlags & 0x1800008L) != 0) {

                // read viewModel.depositAmount
                viewModelDepositAmount = null;
                if ((viewModel) != (null)) {
                    viewModelDepositAmount = viewModel.depositAmount;
                }
                updateLiveDataRegistration(3, viewModelDepositAmount);

                if (viewModelDepositAmount != null) {
                    viewModelDepositAmountGet = viewModelDepositAmount.getValue();
                }
        }
        // Bit 4 (0x10): paymentLabel10, written into totalInput and saved as the tenth payment
        // name.
        if ((dirtyFlags & 0x1800010L) != 0) {

                // read viewModel.paymentLabel10
                viewModelPaymentLabel10 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel10 = viewModel.paymentLabel10;
                }
                updateLiveDataRegistration(4, viewModelPaymentLabel10);

                if (viewModelPaymentLabel10 != null) {
                    viewModelPaymentLabel10Get = viewModelPaymentLabel10.getValue();
                }
        }
        // Bit 5 (0x20): paymentAmount3, written into cityInput and passed to toCents for amount2
        // on save.
        if ((dirtyFlags & 0x1800020L) != 0) {

                // read viewModel.paymentAmount3
                viewModelPaymentAmount3 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount3 = viewModel.paymentAmount3;
                }
                updateLiveDataRegistration(5, viewModelPaymentAmount3);

                if (viewModelPaymentAmount3 != null) {
                    viewModelPaymentAmount3Get = viewModelPaymentAmount3.getValue();
                }
        }
        // Bit 6 (0x40): paymentAmount7, written into dueDateInput and used for amount6 on save.
        if ((dirtyFlags & 0x1800040L) != 0) {

                // read viewModel.paymentAmount7
                viewModelPaymentAmount7 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount7 = viewModel.paymentAmount7;
                }
                updateLiveDataRegistration(6, viewModelPaymentAmount7);

                if (viewModelPaymentAmount7 != null) {
                    viewModelPaymentAmount7Get = viewModelPaymentAmount7.getValue();
                }
        }
        // Bit 7 (0x80): paymentLabel2, written into depositInput and saved as the second payment
        // name.
        if ((dirtyFlags & 0x1800080L) != 0) {

                // read viewModel.paymentLabel2
                viewModelPaymentLabel2 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel2 = viewModel.paymentLabel2;
                }
                updateLiveDataRegistration(7, viewModelPaymentLabel2);

                if (viewModelPaymentLabel2 != null) {
                    viewModelPaymentLabel2Get = viewModelPaymentLabel2.getValue();
                }
        }
        // Bit 8 (0x100): paymentLabel6, written into dueInput and saved as the sixth payment name.
        if ((dirtyFlags & 0x1800100L) != 0) {

                // read viewModel.paymentLabel6
                viewModelPaymentLabel6 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel6 = viewModel.paymentLabel6;
                }
                updateLiveDataRegistration(8, viewModelPaymentLabel6);

                if (viewModelPaymentLabel6 != null) {
                    viewModelPaymentLabel6Get = viewModelPaymentLabel6.getValue();
                }
        }
        // Bit 9 (0x200): paymentAmount10, written into discountInput and used for amount9 on save.
        if ((dirtyFlags & 0x1800200L) != 0) {

                // read viewModel.paymentAmount10
                viewModelPaymentAmount10 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount10 = viewModel.paymentAmount10;
                }
                updateLiveDataRegistration(9, viewModelPaymentAmount10);

                if (viewModelPaymentAmount10 != null) {
                    viewModelPaymentAmount10Get = viewModelPaymentAmount10.getValue();
                }
        }
        // Bit 10 (0x400): paymentAmount2, written into phoneInput and used for amount1 on save.
        if ((dirtyFlags & 0x1800400L) != 0) {

                // read viewModel.paymentAmount2
                viewModelPaymentAmount2 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount2 = viewModel.paymentAmount2;
                }
                updateLiveDataRegistration(10, viewModelPaymentAmount2);

                if (viewModelPaymentAmount2 != null) {
                    viewModelPaymentAmount2Get = viewModelPaymentAmount2.getValue();
                }
        }
        // Bit 11 (0x800): paymentAmount6, written into amountInput and used for amount5 on save.
        if ((dirtyFlags & 0x1800800L) != 0) {

                // read viewModel.paymentAmount6
                viewModelPaymentAmount6 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount6 = viewModel.paymentAmount6;
                }
                updateLiveDataRegistration(11, viewModelPaymentAmount6);

                if (viewModelPaymentAmount6 != null) {
                    viewModelPaymentAmount6Get = viewModelPaymentAmount6.getValue();
                }
        }
        // Bit 12 (0x1000): paymentLabel3, written into balanceInput and saved as the third payment
        // name.
        if ((dirtyFlags & 0x1801000L) != 0) {

                // read viewModel.paymentLabel3
                viewModelPaymentLabel3 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel3 = viewModel.paymentLabel3;
                }
                updateLiveDataRegistration(12, viewModelPaymentLabel3);

                if (viewModelPaymentLabel3 != null) {
                    viewModelPaymentLabel3Get = viewModelPaymentLabel3.getValue();
                }
        }
        // Bit 13 (0x2000): paymentLabel7, written into invoiceInput and saved as the seventh
        // payment name.
        if ((dirtyFlags & 0x1802000L) != 0) {

                // read viewModel.paymentLabel7
                viewModelPaymentLabel7 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel7 = viewModel.paymentLabel7;
                }
                updateLiveDataRegistration(13, viewModelPaymentLabel7);

                if (viewModelPaymentLabel7 != null) {
                    viewModelPaymentLabel7Get = viewModelPaymentLabel7.getValue();
                }
        }
        // Bit 14 (0x4000): paymentAmount1, written into addressInput and used for amount10 on
        // save.
        if ((dirtyFlags & 0x1804000L) != 0) {

                // read viewModel.paymentAmount1
                viewModelPaymentAmount1 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount1 = viewModel.paymentAmount1;
                }
                updateLiveDataRegistration(14, viewModelPaymentAmount1);

                if (viewModelPaymentAmount1 != null) {
                    viewModelPaymentAmount1Get = viewModelPaymentAmount1.getValue();
                }
        }
        // Bit 15 (0x8000): paymentAmount9, written into noteInput and used for amount8 on save.
        if ((dirtyFlags & 0x1808000L) != 0) {

                // read viewModel.paymentAmount9
                viewModelPaymentAmount9 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount9 = viewModel.paymentAmount9;
                }
                updateLiveDataRegistration(15, viewModelPaymentAmount9);

                if (viewModelPaymentAmount9 != null) {
                    viewModelPaymentAmount9Get = viewModelPaymentAmount9.getValue();
                }
        }
        // Bit 16 (0x10000): paymentAmount5, written into zipInput and used for amount4 on save.
        if ((dirtyFlags & 0x1810000L) != 0) {

                // read viewModel.paymentAmount5
                viewModelPaymentAmount5 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount5 = viewModel.paymentAmount5;
                }
                updateLiveDataRegistration(16, viewModelPaymentAmount5);

                if (viewModelPaymentAmount5 != null) {
                    viewModelPaymentAmount5Get = viewModelPaymentAmount5.getValue();
                }
        }
        // Bit 17 (0x20000): paymentLabel4, written into milestoneInput and saved as the fourth
        // payment name.
        if ((dirtyFlags & 0x1820000L) != 0) {

                // read viewModel.paymentLabel4
                viewModelPaymentLabel4 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel4 = viewModel.paymentLabel4;
                }
                updateLiveDataRegistration(17, viewModelPaymentLabel4);

                if (viewModelPaymentLabel4 != null) {
                    viewModelPaymentLabel4Get = viewModelPaymentLabel4.getValue();
                }
        }
        // Bit 18 (0x40000): paymentLabel8, written into referenceInput and saved as the eighth
        // payment name.
        if ((dirtyFlags & 0x1840000L) != 0) {

                // read viewModel.paymentLabel8
                viewModelPaymentLabel8 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentLabel8 = viewModel.paymentLabel8;
                }
                updateLiveDataRegistration(18, viewModelPaymentLabel8);

                if (viewModelPaymentLabel8 != null) {
                    viewModelPaymentLabel8Get = viewModelPaymentLabel8.getValue();
                }
        }
        // Bit 19 (0x80000): depositLabel, written into nameInput. The save branch of onClicked
        // does not read it.
        if ((dirtyFlags & 0x1880000L) != 0) {

                // read viewModel.depositLabel
                viewModelDepositLabel = null;
                if ((viewModel) != (null)) {
                    viewModelDepositLabel = viewModel.depositLabel;
                }
                updateLiveDataRegistration(19, viewModelDepositLabel);

                if (viewModelDepositLabel != null) {
                    viewModelDepositLabelGet = viewModelDepositLabel.getValue();
                }
        }
        // Bit 20 (0x100000): depositType. Both comparisons are false when its value is null or any
        // other constant, which leaves both radio buttons unchecked.
        if ((dirtyFlags & 0x1900000L) != 0) {

                // read viewModel.depositType
                viewModelDepositType = null;
                if ((viewModel) != (null)) {
                    viewModelDepositType = viewModel.depositType;
                }
                updateLiveDataRegistration(20, viewModelDepositType);

                if (viewModelDepositType != null) {
                    viewModelDepositTypeGet = viewModelDepositType.getValue();
                }

                // viewModel.depositType value == DepositType.AMOUNT
                viewModelDepositTypeEqualsAmount = (viewModelDepositTypeGet) == (DepositType.AMOUNT);
                // viewModel.depositType value == DepositType.PERCENTAGE
                viewModelDepositTypeEqualsPercentage = (viewModelDepositTypeGet) == (DepositType.PERCENTAGE);

            if((dirtyFlags & 0x1900000L) != 0) {
                if(viewModelDepositTypeEqualsAmount) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x1900000L) != 0) {
                if(viewModelDepositTypeEqualsPercentage) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // 0x1a00000 is 0x1000000 | 0x800000 | 0x200000, so bit 21 (paymentAmount4, shown in
        // stateInput) follows the same rule as the blocks above.
        if ((dirtyFlags & 0x1a00000L) != 0) {

                // read viewModel.paymentAmount4
                viewModelPaymentAmount4 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount4 = viewModel.paymentAmount4;
                }
                updateLiveDataRegistration(21, viewModelPaymentAmount4);

                if (viewModelPaymentAmount4 != null) {
                    viewModelPaymentAmount4Get = viewModelPaymentAmount4.getValue();
                }
        }
        // 0x1c00000 is 0x1000000 | 0x800000 | 0x400000: bit 22 for paymentAmount8, shown in
        // descriptionInput.
        if ((dirtyFlags & 0x1c00000L) != 0) {

                // read viewModel.paymentAmount8
                viewModelPaymentAmount8 = null;
                if ((viewModel) != (null)) {
                    viewModelPaymentAmount8 = viewModel.paymentAmount8;
                }
                updateLiveDataRegistration(22, viewModelPaymentAmount8);

                if (viewModelPaymentAmount8 != null) {
                    viewModelPaymentAmount8Get = viewModelPaymentAmount8.getValue();
                }
        }
    }
    // Only the initial-binding bit attaches listeners, so a pass caused by setViewModel (bit 23)
    // keeps the existing ones, while invalidateAll sets bit 24 and attaches them again. The
    // listeners read mViewModel on each event, so they need no re-attaching when the view model
    // changes.
    if ((dirtyFlags & 0x1000000L) != 0) {
        this.saveButton.setOnClickListener(mCallback2);
        // Only the inverse listener is supplied, and the adapter builds one TextWatcher that calls
        // it on each text change. It tracks the previous watcher per view and removes it, so
        // repeated first passes do not stack watchers.
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, titleInputListener);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, depositInputListener);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, dueDateInputListener);
        TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, paymentNameOneListener);
        TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, paymentNameTwoListener);
        TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, paymentNameThreeListener);
        TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, paymentNameFourListener);
        TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, paymentNameFiveListener);
        TextViewBindingAdapter.setTextWatcher(this.dueDateInput, null, null, null, paymentAmountOneListener);
        TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, paymentAmountTwoListener);
        TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, paymentAmountThreeListener);
        TextViewBindingAdapter.setTextWatcher(this.discountInput, null, null, null, paymentAmountFourListener);
        TextViewBindingAdapter.setTextWatcher(this.taxInput, null, null, null, paymentAmountFiveListener);
        TextViewBindingAdapter.setTextWatcher(this.totalInput, null, null, null, paymentAmountSixListener);
        TextViewBindingAdapter.setTextWatcher(this.depositInput, null, null, null, paymentAmountSevenListener);
        TextViewBindingAdapter.setTextWatcher(this.balanceInput, null, null, null, paymentAmountEightListener);
        TextViewBindingAdapter.setTextWatcher(this.milestoneInput, null, null, null, paymentAmountNineListener);
        TextViewBindingAdapter.setTextWatcher(this.percentInput, null, null, null, paymentAmountTenListener);
        TextViewBindingAdapter.setTextWatcher(this.dueInput, null, null, null, paymentDateOneListener);
        TextViewBindingAdapter.setTextWatcher(this.invoiceInput, null, null, null, paymentDateTwoListener);
        TextViewBindingAdapter.setTextWatcher(this.referenceInput, null, null, null, paymentDateThreeListener);
        TextViewBindingAdapter.setTextWatcher(this.memoInput, null, null, null, paymentDateFourListener);
        // The radio buttons use click listeners rather than checked-change listeners. onClicked
        // decides the type, and the checked state comes back from depositType in the last block of
        // this method.
        this.fixedRateRadio.setOnClickListener(mCallback1);
        this.percentRadio.setOnClickListener(mCallback0);
    }
    // Each setText uses the same mask as the block that read its value, so a view is written only
    // when its LiveData, the view model or the initial bit is dirty.
    if ((dirtyFlags & 0x1880000L) != 0) {
        TextViewBindingAdapter.setText(this.nameInput, viewModelDepositLabelGet);
    }
    if ((dirtyFlags & 0x1800008L) != 0) {
        TextViewBindingAdapter.setText(this.emailInput, viewModelDepositAmountGet);
    }
    if ((dirtyFlags & 0x1800400L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, viewModelPaymentAmount2Get);
    }
    if ((dirtyFlags & 0x1804000L) != 0) {
        TextViewBindingAdapter.setText(this.addressInput, viewModelPaymentAmount1Get);
    }
    if ((dirtyFlags & 0x1800020L) != 0) {
        TextViewBindingAdapter.setText(this.cityInput, viewModelPaymentAmount3Get);
    }
    if ((dirtyFlags & 0x1a00000L) != 0) {
        TextViewBindingAdapter.setText(this.stateInput, viewModelPaymentAmount4Get);
    }
    if ((dirtyFlags & 0x1810000L) != 0) {
        TextViewBindingAdapter.setText(this.zipInput, viewModelPaymentAmount5Get);
    }
    if ((dirtyFlags & 0x1800800L) != 0) {
        TextViewBindingAdapter.setText(this.amountInput, viewModelPaymentAmount6Get);
    }
    if ((dirtyFlags & 0x1800040L) != 0) {
        TextViewBindingAdapter.setText(this.dueDateInput, viewModelPaymentAmount7Get);
    }
    if ((dirtyFlags & 0x1c00000L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionInput, viewModelPaymentAmount8Get);
    }
    if ((dirtyFlags & 0x1808000L) != 0) {
        TextViewBindingAdapter.setText(this.noteInput, viewModelPaymentAmount9Get);
    }
    if ((dirtyFlags & 0x1800200L) != 0) {
        TextViewBindingAdapter.setText(this.discountInput, viewModelPaymentAmount10Get);
    }
    if ((dirtyFlags & 0x1800001L) != 0) {
        TextViewBindingAdapter.setText(this.taxInput, viewModelPaymentLabel1Get);
    }
    if ((dirtyFlags & 0x1800010L) != 0) {
        TextViewBindingAdapter.setText(this.totalInput, viewModelPaymentLabel10Get);
    }
    if ((dirtyFlags & 0x1800080L) != 0) {
        TextViewBindingAdapter.setText(this.depositInput, viewModelPaymentLabel2Get);
    }
    if ((dirtyFlags & 0x1801000L) != 0) {
        TextViewBindingAdapter.setText(this.balanceInput, viewModelPaymentLabel3Get);
    }
    if ((dirtyFlags & 0x1820000L) != 0) {
        TextViewBindingAdapter.setText(this.milestoneInput, viewModelPaymentLabel4Get);
    }
    if ((dirtyFlags & 0x1800002L) != 0) {
        TextViewBindingAdapter.setText(this.percentInput, viewModelPaymentLabel5Get);
    }
    if ((dirtyFlags & 0x1800100L) != 0) {
        TextViewBindingAdapter.setText(this.dueInput, viewModelPaymentLabel6Get);
    }
    if ((dirtyFlags & 0x1802000L) != 0) {
        TextViewBindingAdapter.setText(this.invoiceInput, viewModelPaymentLabel7Get);
    }
    if ((dirtyFlags & 0x1840000L) != 0) {
        TextViewBindingAdapter.setText(this.referenceInput, viewModelPaymentLabel8Get);
    }
    if ((dirtyFlags & 0x1800004L) != 0) {
        TextViewBindingAdapter.setText(this.memoInput, viewModelPaymentLabel9Get);
    }
    // Both radios are set from the same depositType read, so they cannot both be checked within
    // one pass.
    if ((dirtyFlags & 0x1900000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.fixedRateRadio, viewModelDepositTypeEqualsAmount);
        CompoundButtonBindingAdapter.setChecked(this.percentRadio, viewModelDepositTypeEqualsPercentage);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local fields 0..22 are the view model's LiveData, each with its own dirty bit
    if (localFieldId < 0 || localFieldId > 22) {
      // Ids outside 0..22 are not LiveData registrations of this binding; returning false tells
      // the caller that nothing was marked dirty.
      return false;
    }
    if (fieldId != 0) {
      // Only whole-object notifications (field id 0) count, and any other field id is refused.
      return false;
    }
    synchronized(this) {
      // For example, a change in paymentAmount1 (local id 14) sets bit 0x4000. The next executeBindings() pass
      // then re-reads paymentAmount1 and writes it into addressInput.
      mDirtyFlags |= 1L << localFieldId;
    }
    // Returning true makes the caller schedule a rebind for the bit just set.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    // Any bit, including the initial bit 24 set by the constructor or invalidateAll, counts as
    // pending work until executeBindings() clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setViewModel(PaymentScheduleViewModel viewModel) {
    // The field is assigned before the flag is set. A pass of executeBindings() triggered by that flag therefore
    // always sees the new view model.
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 23 is part of every read mask in executeBindings(), so a new view model re-reads and re-registers
      // all 23 LiveData fields, and registrations against the old one are replaced.
      mDirtyFlags |= 0x800000L;
    }
    // 3 is the binding id of the viewModel variable
    notifyPropertyChanged(3);
    // This requests a rebind, which runs executeBindings() with the flags set above.
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.paymentLabel1
        flag 1 (0x2L): viewModel.paymentLabel5
        flag 2 (0x4L): viewModel.paymentLabel9
        flag 3 (0x8L): viewModel.depositAmount
        flag 4 (0x10L): viewModel.paymentLabel10
        flag 5 (0x20L): viewModel.paymentAmount3
        flag 6 (0x40L): viewModel.paymentAmount7
        flag 7 (0x80L): viewModel.paymentLabel2
        flag 8 (0x100L): viewModel.paymentLabel6
        flag 9 (0x200L): viewModel.paymentAmount10
        flag 10 (0x400L): viewModel.paymentAmount2
        flag 11 (0x800L): viewModel.paymentAmount6
        flag 12 (0x1000L): viewModel.paymentLabel3
        flag 13 (0x2000L): viewModel.paymentLabel7
        flag 14 (0x4000L): viewModel.paymentAmount1
        flag 15 (0x8000L): viewModel.paymentAmount9
        flag 16 (0x10000L): viewModel.paymentAmount5
        flag 17 (0x20000L): viewModel.paymentLabel4
        flag 18 (0x40000L): viewModel.paymentLabel8
        flag 19 (0x80000L): viewModel.depositLabel
        flag 20 (0x100000L): viewModel.depositType
        flag 21 (0x200000L): viewModel.paymentAmount4
        flag 22 (0x400000L): viewModel.paymentAmount8
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): initial binding
        flag 25 (0x2000000L): !(viewModel.depositType value == DepositType.PERCENTAGE)
        flag 26 (0x4000000L): viewModel.depositType value == DepositType.PERCENTAGE
        flag 27 (0x8000000L): !(viewModel.depositType value == DepositType.AMOUNT)
        flag 28 (0x10000000L): viewModel.depositType value == DepositType.AMOUNT
    flag mapping end*/

  /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
  @Override
  public void invalidateAll() {
    // Assigning instead of OR-ing drops any pending LiveData bits. Bit 24 is part of every read
    // mask, so the pass still re-reads every field and re-attaches the listeners.
    synchronized(this) {
      mDirtyFlags = 0x1000000L;
    }
    requestRebind();
  }

  /** The layout's only variable is the view model (BR id 3). */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, so the caller knows the variable is not used here. A
    // value of another type fails the cast with ClassCastException.
    if (3 == variableId) {
      setViewModel((PaymentScheduleViewModel) variable);
      return true;
    }
    return false;
  }
}
