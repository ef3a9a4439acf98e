/*
 * Reacts to the payment option switches on the payment options screen, choosing its behaviour by
 * the toggleKind fixed at construction. Kind 0 skips the subscription check. Every other kind
 * first checks for an active subscription, and without one shows a subscription prompt and pushes
 * the switch back, either to the opposite of the new state or to off. With a subscription, a kind
 * either hands the new state to the view model, launches a coroutine action, or writes through
 * Firestore or a callable Cloud Function.
 */
package app.payment.handlers;

import android.widget.CompoundButton;

import app.auth.AccountUpdateSuccess;
import app.auth.DeleteFailure;
import app.auth.UserSessionHelper;
import intrinsics.Preconditions;
import com.google.firebase.functions.FirebaseFunctions;
import kotlin.collections.MapsKt;
import app.databinding.PaymentOptionsBinding;
import kotlinx.coroutines.Dispatchers;
import app.document.DocumentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import app.subscription2.SubscriptionManager;
import kotlin.Pair;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel;

import java.util.HashMap;
import java.util.Objects;

public final class PaymentToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 to 4 each have their own branch, and any other
     * value falls to the last one.
     */
    public final int toggleKind;
    public final PaymentOptionsFragment fragment;

    public PaymentToggleListener(PaymentOptionsFragment fragment, int toggleKind) {
        this.toggleKind = toggleKind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kindIndex = this.toggleKind;
        PaymentOptionsFragment fragment = this.fragment;

        // Kind 0: checking launches AddDepositAction in the fragment's lifecycle scope, so it is
        // cancelled with that lifecycle; unchecking removes the deposit right away.
        if (kindIndex == 0) {
            int initialValue = PaymentOptionsFragment.INITIAL_VALUE;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            if (isChecked) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddDepositAction(fragment, null));
            } else {
                PaymentOptionsBinding paymentOptionsBinding = fragment.binding;
                // binding is read as a field, so a view that has not been created yet or is
                // already torn down ends in an uninitialized-property exception, not a silent
                // skip.
                if (paymentOptionsBinding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the layout is hidden and takes no space before the delete
                // even starts.
                paymentOptionsBinding.paymentTypesLayout.setVisibility(8);
                PaymentOptionsViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                UserSessionHelper uiManager = UserSessionHelper.INSTANCE;
                DocumentManager documentId = DocumentManager.INSTANCE;
                String documentIdStr = DocumentManager.documentId;
                Preconditions.checkNotNullParameter(documentIdStr, "documentId");
                String userId = UserSessionHelper.getCurrentUserId();
                // With no signed-in user nothing is deleted, yet the layout above stays hidden.
                // Otherwise the path is user_data/{userId}/deposits/{documentId}, and success or
                // failure is reported only through the attached listeners.
                if (userId != null) {
                    FirebaseFirestore.getInstance().collection("user_data").document(userId).collection("deposits").document(documentIdStr).delete()
                        .addOnSuccessListener(new AccountUpdateSuccess(documentIdStr, 3))
                        .addOnFailureListener(new DeleteFailure(documentIdStr, 0));
                }
            }
        } else if (kindIndex == 1) {
            int initialValue = PaymentOptionsFragment.INITIAL_VALUE;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
            // Kind 1: without a subscription the switch is set to the opposite of isChecked, which
            // undoes the user's tap.
            if (SubscriptionManager.hasActiveSubscription()) {
                // isBankTransferEnabled is read as text, and null counts as empty. An empty value
                // opens the payee name dialog instead of passing the change on; for example, null
                // leads to showPayeeNameDialog("").
                String bankInputText = fragment.getViewModel().isBankTransferEnabled.getValue();
                if (bankInputText == null) bankInputText = "";
                boolean isPayeeBlank = bankInputText.length() == 0;
                if (isPayeeBlank) {
                    fragment.showPayeeNameDialog("");
                } else {
                    fragment.getViewModel().onAcceptCheckPaymentButtonClicked(isChecked);
                }
            } else {
                fragment.showSubscriptionPrompt();
                PaymentOptionsBinding binding = fragment.binding;
                if (binding != null) {
                    binding.acceptCheckSwitch.setChecked(!isChecked);
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (kindIndex == 2) {
            int initialValue = PaymentOptionsFragment.INITIAL_VALUE;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
            // Kind 2 sends the new state to AcceptBankTransferAction on the IO dispatcher in the
            // view model's scope, so the work outlives the fragment view but not the view model.
            if (SubscriptionManager.hasActiveSubscription()) {
                PaymentOptionsViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AcceptBankTransferAction(isChecked, viewModel, null));
            } else {
                fragment.showSubscriptionPrompt();
                PaymentOptionsBinding binding = fragment.binding;
                if (binding != null) {
                    // Restores acceptCardSwitch to its previous state, undoing the tap.
                    binding.acceptCardSwitch.setChecked(!isChecked);
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (kindIndex == 3) {
            int initialValue = PaymentOptionsFragment.INITIAL_VALUE;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
            if (SubscriptionManager.hasActiveSubscription()) {
                // Kind 3: checking runs AddDiscountAction in the fragment's lifecycle scope;
                // unchecking hides optionsLayout at once, then runs RemoveDiscountAction in the
                // view model's scope.
                if (isChecked) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddDiscountAction(fragment, null));
                } else {
                    PaymentOptionsBinding paymentOptionsBinding = fragment.binding;
                    if (paymentOptionsBinding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    paymentOptionsBinding.optionsLayout.setVisibility(8);
                    PaymentOptionsViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveDiscountAction(viewModel, null));
                }
            } else {
                PaymentOptionsBinding paymentOptionsBinding = fragment.binding;
                if (paymentOptionsBinding != null) {
                    // Unlike kinds 1 and 2, this fallback sets surchargeSwitch off whatever
                    // isChecked was, then shows the prompt.
                    paymentOptionsBinding.surchargeSwitch.setChecked(false);
                    fragment.showSubscriptionPrompt();
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (kindIndex == 4) {
            int initialValue = PaymentOptionsFragment.INITIAL_VALUE;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
            if (SubscriptionManager.hasActiveSubscription()) {
                PaymentOptionsViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);

                // Callable payload; for example, turning the switch on sends {documentId: the
                // current DocumentManager.documentId, isPaid: true}.
                Pair[] pairsForParams = new Pair[2];
                DocumentManager documentId = DocumentManager.INSTANCE;
                pairsForParams[0] = new Pair<>("documentId", DocumentManager.documentId);
                pairsForParams[1] = new Pair<>("isPaid", Boolean.valueOf(isChecked));
                HashMap mapParams = MapsKt.hashMapOf(pairsForParams);

                // The result is not awaited here. InvoiceMarkPaidContinuation attaches the
                // listeners that update isCashEnabled on success and report failures.
                FirebaseFunctions.getInstance()
                    .getHttpsCallable("markInvoiceAsPaid").call(mapParams)
                    .continueWith(new InvoiceMarkPaidContinuation(viewModel, isChecked));
            } else {
                PaymentOptionsBinding bindingRef = fragment.binding;
                if (bindingRef != null) {
                    // Forces enabledSwitch off rather than restoring its prior state, so a user
                    // without a subscription always ends with it off.
                    bindingRef.enabledSwitch.setChecked(false);
                    fragment.showSubscriptionPrompt();
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // Any other kind passes the new state straight to onAcceptCheckPaymentButtonClicked,
            // without the payee check that kind 1 makes.
            int initialValue = PaymentOptionsFragment.INITIAL_VALUE;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            SubscriptionManager subMgr = SubscriptionManager.INSTANCE;
            if (SubscriptionManager.hasActiveSubscription()) {
                fragment.getViewModel().onAcceptCheckPaymentButtonClicked(isChecked);
            } else {
                PaymentOptionsBinding bindingField = fragment.binding;
                if (bindingField != null) {
                    // Forces acceptCheckSwitch off whatever isChecked was, then shows the prompt.
                    bindingField.acceptCheckSwitch.setChecked(false);
                    fragment.showSubscriptionPrompt();
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
