/*
 * One DialogInterface click listener shared by three dialogs, with the constructor used fixing its
 * mode: 0 for the subscription success dialog, 1 for the bank account info dialog, 2 for the add
 * photo dialog. onClick casts the stored owner back to the type its mode implies. Mode 0 tells the
 * fragment's listener that OK was pressed and dismisses the stored AlertDialog. Mode 1 gathers the
 * bank fields from the view model, writes them to Firestore and flags them as saved. Any other
 * mode dismisses the dialog and reports a cancel.
 */
package app.subscription2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.domain.model.enums.AddPhotoOption;
import com.ixdenor.contractor.ui.payment.bankinfo.BankAccountViewModel;

import app.auth.AuthUserId;
import app.billing.BankAccountInfo;
import app.document.DocumentManager;
import app.dto.BankAccountInfoDto;
import app.payment.bankinfo.BankAccountInfoDialogFragment;
import app.photo.AddPhotoDialog;
import intrinsics.Preconditions;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Held as Object so that one field fits all three owners. Each cast in onClick is valid only
     * because every constructor sets mode and owner together.
     */
    public final Object owner;
    public final int mode;

    public DialogClickHandler(SubscriptionSuccessDialogFragment owner) {
        mode = 0;
        this.owner = owner;
    }

    public DialogClickHandler(BankAccountInfoDialogFragment owner) {
        mode = 1;
        this.owner = owner;
    }

    public DialogClickHandler(AddPhotoDialog owner) {
        mode = 2;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Modes 0 and 1 are matched exactly, and any other value takes the add photo branch. The
        // shown constructors reach that branch only with mode 2.
        switch (mode) {
            case 0: {
                SubscriptionSuccessDialogFragment subscriptionSuccessDialogFragment = (SubscriptionSuccessDialogFragment) owner;
                Preconditions.checkNotNullParameter(subscriptionSuccessDialogFragment, "this$0");
                SubscriptionActions actions = subscriptionSuccessDialogFragment.listener;
                if (actions == null) {
                    Preconditions.throwUninitializedProperty("listener");
                    throw null;
                }
                // The listener runs first. If alertDialog was never assigned, the handler throws
                // only after onOkClicked has already taken effect.
                actions.onOkClicked();
                AlertDialog alertDialog = subscriptionSuccessDialogFragment.alertDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                } else {
                    Preconditions.throwUninitializedProperty("alertDialog");
                    throw null;
                }
            }
            case 1: {
                BankAccountInfoDialogFragment bankAccountInfoDialogFragment = (BankAccountInfoDialogFragment) owner;
                Preconditions.checkNotNullParameter(bankAccountInfoDialogFragment, "this$0");
                BankAccountViewModel model = bankAccountInfoDialogFragment.getViewModel();
                String bankNameValue = model.bankName.getValue();
                // A null LiveData value is saved as an empty string instead of failing, and the
                // account name, SWIFT code and address fields follow the same rule.
                String bankName = bankNameValue == null ? "" : bankNameValue;
                String accountNameValue = model.accountName.getValue();
                String accountName = accountNameValue == null ? "" : accountNameValue;
                String accountNumberValue = model.expiryMonth.getValue();
                // An empty field is stored as 0. Integer.parseInt throws NumberFormatException on
                // numbers past Integer.MAX_VALUE, so a ten-digit account number such as 3000000000
                // fails here.
                int accountNumber = accountNumberValue == null || accountNumberValue.isEmpty() ? 0 : Integer.parseInt(accountNumberValue);
                String routingNumberValue = model.expiryYear.getValue();
                // Parsed by the same rule as the field above: null or empty gives 0, and text that
                // is not a decimal integer throws NumberFormatException out of onClick.
                int routingNumber = routingNumberValue == null || routingNumberValue.isEmpty() ? 0 : Integer.parseInt(routingNumberValue);
                String swiftCodeValue = model.swiftCode.getValue();
                String swiftCode = swiftCodeValue == null ? "" : swiftCodeValue;
                String bankAddressValue = model.bankAddress.getValue();
                String bankAddress = bankAddressValue == null ? "" : bankAddressValue;
                // The record is keyed by the id currently held in DocumentManager.documentId, and
                // that same id names the Firestore document below.
                BankAccountInfo bankAccountInfo = new BankAccountInfo(DocumentManager.documentId, bankName, accountName,
                        accountNumber, routingNumber, swiftCode, bankAddress);
                String userId = AuthUserId.getCurrentUserId();
                if (userId != null) {
                    // Writes to user_data/{userId}/bank_info/{documentId}. set replaces any
                    // document already at that path, so saving twice for one document keeps only
                    // the last values. The write is skipped when no user id is available.
                    FirebaseFirestore.getInstance().collection("user_data").document(userId).collection("bank_info").document(bankAccountInfo.documentId)
                            .set(new BankAccountInfoDto(bankAccountInfo));
                }
                model.bankInfoSaved.setValue(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            default: {
                AddPhotoDialog addPhotoDialog = (AddPhotoDialog) owner;
                Preconditions.checkNotNullParameter(addPhotoDialog, "this$0");
                // The dialog closes before the communicator is told CANCEL.
                dialog.dismiss();
                addPhotoDialog.getCommunicator().onOptionSelected(AddPhotoOption.CANCEL);
                return;
            }
        }
    }
}
