/*
 * Routes clicks on the payment options screen to dialogs, navigation or the subscription prompt,
 * with index choosing the branch. Most branches first check SubscriptionManager.isSubscribed() and
 * show the subscription prompt when it is false; branches 1 and 3 skip that check, and branch 4
 * always prompts. When branches 2 and 6 refuse, they also reset the clicked view's selected or
 * checked state, so the control does not stay on.
 */
package app.payment.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.payment.bankinfo.BankAccountInfoDialogFragment;
import app.subscription2.SubscriptionManager;
import app.tax.AddTaxRateDialogFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel;

import kotlinx.coroutines.Dispatchers;

public final class PaymentOptionsClickListener implements View.OnClickListener {

    // index selects which view's click this instance handles
    @Override
    public final void onClick(View view) {
        switch(index){
            case 0:
            {
                PaymentOptionsFragment f = fragment;
                if (SubscriptionManager.isSubscribed()) {
                    Boolean bankEnabled = f.getViewModel().bankPaymentEnabled.getValue();
                    // A null value from the LiveData counts as disabled and leads to the toast
                    // rather than the bank info dialog.
                    if (bankEnabled == null ? false : bankEnabled.booleanValue()) {
                        // requireActivity and requireContext throw IllegalStateException if the
                        // fragment is no longer attached.
                        new BankAccountInfoDialogFragment().show(f.requireActivity().getSupportFragmentManager(), "Dialog");
                    } else {
                        Toast.makeText(f.requireContext(), f.getString(R.string.bank_payment_not_enabled), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    f.showSubscriptionPrompt();
                }
                break;
            }
            case 1:
            {
                PaymentOptionsFragment f = fragment;
                // Navigates without any subscription check.
                NavHostFragment.findNavController(f).navigate(R.id.action_paymentOptionsFragment_to_documentInfoFragment, null);
                break;
            }
            case 2:
            {
                PaymentOptionsFragment f = fragment;
                if (SubscriptionManager.isSubscribed()) {
                    NavHostFragment.findNavController(f).navigate(R.id.action_paymentOptionsFragment_to_paymentScheduleFragment, null);
                } else {
                    f.showSubscriptionPrompt();
                    // Deselects the option so it does not appear chosen while the user is not
                    // subscribed.
                    f.binding.paymentScheduleOption.setSelected(false);
                }
                break;
            }
            case 3:
            {
                Fragment f = fragment;
                FragmentActivity activity = f.getActivity();
                // This branch has no subscription check, and when the fragment has no activity the
                // click is ignored.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        new AddTaxRateDialogFragment().show(supportFragmentManager, "Dialog");
                    }
                }
                break;
            }
            case 4:
            {
                PaymentOptionsFragment f = fragment;
                f.showSubscriptionPrompt();
                break;
            }
            case 5:
            {
                PaymentOptionsFragment f = fragment;
                if (SubscriptionManager.isSubscribed()) {
                    f.goToStripeActivationFlow();
                } else {
                    f.showSubscriptionPrompt();
                }
                break;
            }
            case 6:
            {
                PaymentOptionsFragment f = fragment;
                if (SubscriptionManager.isSubscribed()) {
                    Boolean enabled = f.getViewModel().paymentsEnabled.getValue();
                    // While payments are on, a click turns them off. When they are off or unknown
                    // (null), the switch is unchecked and the user is sent to the activation flow
                    // instead of payments being enabled directly.
                    if (enabled == null ? false : enabled.booleanValue()) {
                        PaymentOptionsViewModel model = f.getViewModel();
                        // postValue delivers false to observers later on the main thread, while
                        // the IO coroutine carries out the disable with the false flag through
                        // EnableStripePaymentAction.
                        model.paymentsEnabled.postValue(Boolean.FALSE);
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EnableStripePaymentAction(model, false, null));
                    } else {
                        f.binding.paymentsSwitch.setChecked(false);
                        f.goToStripeActivationFlow();
                    }
                } else {
                    f.showSubscriptionPrompt();
                    f.binding.paymentsSwitch.setChecked(false);
                }
                break;
            }
            default:
            {
                PaymentOptionsFragment f = fragment;
                if (SubscriptionManager.isSubscribed()) {
                    String s = f.getViewModel().paymentMessage.getValue();
                    // An unset payment message is passed to the dialog as an empty string.
                    f.showPayeeNameDialog(s == null ? "" : s);
                } else {
                    f.showSubscriptionPrompt();
                }
            }
        }
    }

    public PaymentOptionsClickListener(PaymentOptionsFragment fragment, int index){
        super();
        this.index = index;
        // Every branch stores the same fragment, so the constructed object is the same for any
        // index; index only matters in onClick.
        switch(index){
            case 0:
                this.fragment = fragment;
                break;
            case 1:
                this.fragment = fragment;
                break;
            case 2:
                this.fragment = fragment;
                break;
            case 3:
                this.fragment = fragment;
                break;
            case 4:
                this.fragment = fragment;
                break;
            case 5:
                this.fragment = fragment;
                break;
            case 6:
                this.fragment = fragment;
                break;
            default:
                this.fragment = fragment;
                break;
        }
    }

    /**
     * Fragment whose view model, binding and navigation the branches act on; branch 3 uses it only
     * as a plain Fragment to reach its activity.
     */
    public final PaymentOptionsFragment fragment;
    public final int index;

}
