/*
 * Reacts to SendPdfActivity's LiveData updates, choosing a branch by kind. Kind 0 writes the total
 * amount text, 1 writes the screen title, and 2 turns a StatusResult into the success or error
 * view. Any other value treats the update as a SendPdfState and swaps in the fragment for that
 * step of the send flow. Every branch reads its views and view model through the activity passed
 * in, and an unset text view ends the branch by throwing rather than skipping the update.
 */
package app.dortatra;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import intrinsics.Preconditions;
import kotlin.NoWhenBranchMatchedException;
import logging.AppLogger;
import app.ui2.StatusResult;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.SendType;
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;

public final class SendPdfObserver implements Observer {
    // Selects which LiveData this observer was registered for.
    public final int kind;
    public final SendPdfActivity activity;

    /**
     * Kind values are 0 for amount, 1 for title, 2 for send status and anything else for send
     * state; the caller must pair kind with a LiveData whose values match that branch's cast, or
     * it throws ClassCastException.
     */
    public SendPdfObserver(SendPdfActivity sendPdfActivity, int i) {
        this.kind = i;
        this.activity = sendPdfActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Object successMessage;
        switch (this.kind) {
            case 0:
                SendPdfActivity sendPdfActivity = this.activity;
                String amount = (String) obj;
                int i = SendPdfActivity.NOT_SET;
                Preconditions.checkNotNullParameter(sendPdfActivity, "this$0");
                TextView textView = sendPdfActivity.totalAmountText;
                // The view is a late-set field; if it is null here, the branch ends in throw null
                // (a NullPointerException) unless the helper call throws first.
                if (textView != null) {
                    textView.setText(amount);
                    return;
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("amountText");
                    throw null;
                }
            case 1:
                SendPdfActivity sendPdfActivity2 = this.activity;
                String docNumber = (String) obj;
                int i2 = SendPdfActivity.NOT_SET;
                Preconditions.checkNotNullParameter(sendPdfActivity2, "this$0");
                // Title text takes the document number string as is; an unset screenTitleText ends
                // in the same throw as the amount branch.
                TextView textView2 = sendPdfActivity2.screenTitleText;
                if (textView2 != null) {
                    textView2.setText(docNumber);
                    Preconditions.checkNotNullExpressionValue(docNumber, "docNumber");
                    return;
                }
                Preconditions.throwUninitializedPropertyAccessException("documentNumberText");
                throw null;
            case 2:
                SendPdfActivity sendPdfActivity3 = this.activity;
                StatusResult statusResult = (StatusResult) obj;
                int i3 = SendPdfActivity.NOT_SET;
                Preconditions.checkNotNullParameter(sendPdfActivity3, "this$0");
                // Only ordinals 1 and 2 of the status change the screen; any other ordinal returns
                // with no change, leaving the current view as it is.
                int ordinal = statusResult.status.ordinal();
                if (ordinal == 1) {
                    SendType sendType = sendPdfActivity3.getViewModel().currentSendType;
                    // With no send type recorded, the message falls back to the one chosen for
                    // SendType.EMAIL.
                    if (sendType == null) {
                        sendType = SendType.EMAIL;
                    }
                    // Ordinals 0 and 4 both pick the email message, 1 SMS, 2 share and 3 preview;
                    // any ordinal past 4 throws NoWhenBranchMatchedException, so a new SendType
                    // constant needs its own case here.
                    switch (sendType.ordinal()) {
                        case 0:
                            successMessage = sendPdfActivity3.getString(R.string.email_sent_success);
                            break;
                        case 1:
                            successMessage = sendPdfActivity3.getString(R.string.sms_sent_success);
                            break;
                        case 2:
                            successMessage = sendPdfActivity3.getString(R.string.share_sent_success);
                            break;
                        case 3:
                            successMessage = sendPdfActivity3.getString(R.string.preview_sent_success);
                            break;
                        case 4:
                            successMessage = sendPdfActivity3.getString(R.string.email_sent_success);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Preconditions.checkNotNullExpressionValue(successMessage, "{\n                getStr\u2026nt_success)\n            }");
                    TextView textView3 = sendPdfActivity3.successMessageText;
                    if (textView3 != null) {
                        textView3.setText((CharSequence) successMessage);
                        // 8 and 0 are View.GONE and View.VISIBLE: the error group and fragment
                        // container are hidden and the success group shown.
                        sendPdfActivity3.getErrorViewGroup().setVisibility(8);
                        sendPdfActivity3.getSuccessViewGroup().setVisibility(0);
                        sendPdfActivity3.getFragmentContainer().setVisibility(8);
                        return;
                    }
                    Preconditions.throwUninitializedPropertyAccessException("successMessageText");
                    throw null;
                } else if (ordinal == 2) {
                    Throwable error = statusResult.error;
                    // Prefers the error's own message; a null error or a null message falls back
                    // to the generic error_sending_pdf string, so a StatusResult with no error
                    // shows that string.
                    String message = error == null ? null : error.getMessage();
                    if (message == null) {
                        message = sendPdfActivity3.getString(R.string.error_sending_pdf);
                        Preconditions.checkNotNullExpressionValue(message, "getString(R.string.error_sending_pdf)");
                    }
                    sendPdfActivity3.showErrorMessage(message);
                    return;
                } else {
                    return;
                }
            default:
                SendPdfActivity sendPdfActivity4 = this.activity;
                SendPdfState sendPdfState = (SendPdfState) obj;
                int i4 = SendPdfActivity.NOT_SET;
                Preconditions.checkNotNullParameter(sendPdfActivity4, "this$0");
                Preconditions.checkNotNullParameter(sendPdfState, "state");
                // States are tested in this order with instanceof, so each new SendPdfState
                // subclass needs its own branch; otherwise it falls to the final else and shows
                // nothing.
                if (sendPdfState instanceof SendPdfState.IdleState) {
                    // Idle shows CheckFcmTokenFragment; unlike the other branches, this one logs
                    // nothing.
                    CheckFcmTokenFragment checkFcmTokenFragment = new CheckFcmTokenFragment();
                    sendPdfActivity4.showFragment(checkFcmTokenFragment);
                } else if (sendPdfState instanceof SendPdfState.RequireCompanyInfoState) {
                    AppLogger.info("Send PDF State: Require Company Info");
                    sendPdfActivity4.showFragment(new RequireCompanyInfoFragment());
                } else if (sendPdfState instanceof SendPdfState.DownloadClientSignatureState) {
                    AppLogger.info("Send PDF State: Download client signature");
                    DownloadSignatureFragment downloadSignatureFragment = new DownloadSignatureFragment();
                    sendPdfActivity4.showFragment(downloadSignatureFragment);
                } else if (sendPdfState instanceof SendPdfState.DownloadCompanySignatureState) {
                    AppLogger.info("Send PDF State: Download company signature");
                    DownloadCompanySignatureFragment downloadCompanySignatureFragment = new DownloadCompanySignatureFragment();
                    sendPdfActivity4.showFragment(downloadCompanySignatureFragment);
                } else if (sendPdfState instanceof SendPdfState.DocumentReadyState) {
                    // A non-empty document id goes to FetchDataFragment under the document_id key;
                    // a length of 0 shows error_missing_document_id instead of any fragment.
                    if (sendPdfActivity4.getViewModel().getDocumentId().length() > 0) {
                        String documentId = sendPdfActivity4.getViewModel().getDocumentId();
                        FetchDataFragment fetchDataFragment = new FetchDataFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("document_id", documentId);
                        fetchDataFragment.setArguments(bundle);
                        sendPdfActivity4.showFragment(fetchDataFragment);
                        return;
                    }
                    String string = sendPdfActivity4.getString(R.string.error_missing_document_id);
                    Preconditions.checkNotNullExpressionValue(string, "getString(R.string.error_missing_document_id)");
                    sendPdfActivity4.showErrorMessage(string);
                    return;
                } else if (sendPdfState instanceof SendPdfState.CheckingFreeTrialState) {
                    AppLogger.info("Send PDF State: Checking free trial status");
                    CheckFreeTrialFragment checkFreeTrialFragment = new CheckFreeTrialFragment();
                    sendPdfActivity4.showFragment(checkFreeTrialFragment);
                } else if (sendPdfState instanceof SendPdfState.CheckingSubscriberState) {
                    AppLogger.info("Send PDF State: Check subscriber status");
                    CheckSubscriberStatusFragment checkSubscriberStatusFragment = new CheckSubscriberStatusFragment();
                    sendPdfActivity4.showFragment(checkSubscriberStatusFragment);
                } else {
                    // Holds whichever fragment the remaining branches build; null means the
                    // current fragment stays.
                    Fragment sendEmailFragment = null;
                    // GeneratingPdfState is matched by equality with INSTANCE and only logged; it
                    // leaves the local null, so no fragment changes.
                    if (Preconditions.areEqual(sendPdfState, SendPdfState.GeneratingPdfState.INSTANCE)) {
                        AppLogger.info("GeneratePdf step called");
                    } else if (sendPdfState instanceof SendPdfState.SendingDocumentState) {
                        AppLogger.info("Send PDF State: Sending Document");
                        // The URI travels as a string under PDF_URI and the SendType as a
                        // Serializable under SEND_TYPE; any reader of these arguments must use the
                        // same keys.
                        String uri = ((SendPdfState.SendingDocumentState) sendPdfState).uri.toString();
                        Preconditions.checkNotNullExpressionValue(uri, "state.uri.toString()");
                        SendType sendType2 = ((SendPdfState.SendingDocumentState) sendPdfState).sendType;
                        // Throws if the state was built with a null sendType, since that
                        // constructor does not check it.
                        Preconditions.checkNotNullParameter(sendType2, "sendType");
                        SendDocumentFragment sendDocumentFragment = new SendDocumentFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("SEND_TYPE", sendType2);
                        bundle2.putString("PDF_URI", uri);
                        sendDocumentFragment.setArguments(bundle2);
                        sendEmailFragment = sendDocumentFragment;
                    } else if (sendPdfState instanceof SendPdfState.SendingEmailState) {
                        AppLogger.info("Send PDF State: Sending email");
                        // SendingEmailState passes only its URI string, under the lower-case uri
                        // key.
                        String uri2 = ((SendPdfState.SendingEmailState) sendPdfState).uri.toString();
                        Preconditions.checkNotNullExpressionValue(uri2, "state.uri.toString()");
                        SendEmailFragment sendEmailFragment2 = new SendEmailFragment();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("uri", uri2);
                        sendEmailFragment2.setArguments(bundle3);
                        sendEmailFragment = sendEmailFragment2;
                    }
                    if (sendEmailFragment != null) {
                        sendPdfActivity4.showFragment(sendEmailFragment);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
