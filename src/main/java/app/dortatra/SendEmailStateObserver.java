/*
 * Two LiveData observers that move the send flow forward from the signature-download screens. The
 * outer class serves DownloadSignatureFragment, and the nested CompanySignatureObserver serves
 * DownloadCompanySignatureFragment. Each picks its branch from an id given at construction. Id 0
 * takes a Signature, stores it on the SendEmailViewModel, pushes the next SendPdfState into the
 * view model's events and hides progress. Any other id takes a StatusResult and, depending on the
 * status ordinal, clears the email or share selection and may show an error.
 */
package app.dortatra;

import androidx.lifecycle.Observer;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;

import app.document.model.Signature;
import app.ui2.StatusResult;
import intrinsics.Preconditions;

public final class SendEmailStateObserver implements Observer {

    /**
     * 0 means the signature LiveData. Any other value is handled as a StatusResult stream.
     */
    public final int observedId;

    @Override
    public final void onChanged(Object value) {
        switch (observedId) {
        case 0: {
            DownloadSignatureFragment fragment = this.fragment;
            Signature companySignature = (Signature) value;
            int flag = DownloadSignatureFragment.DEFAULT_VALUE;
            SendEmailViewModel sendEmailViewModel = fragment.getSendEmailViewModel();
            // A non-null signature is stored as clientSignature. A null one keeps the earlier
            // value, but the event below is still pushed.
            if (companySignature != null) sendEmailViewModel.clientSignature = companySignature;
            // setValue can be used here, rather than postValue, because LiveData calls onChanged
            // on the main thread.
            sendEmailViewModel.events.setValue(SendPdfState.DownloadCompanySignatureState.INSTANCE);
            fragment.showProgress(false);
            return;
        }
        default: {
            DownloadSignatureFragment fragment = this.fragment;
            StatusResult statusResult = (StatusResult) value;
            int flag = DownloadSignatureFragment.DEFAULT_VALUE;
            // Only ordinals 1 and 2 do anything. Any other status returns without changing the
            // view model.
            switch (statusResult.status.ordinal()) {
            case 1: {
                fragment.getSendEmailViewModel().onEmailSelected(null);
                return;
            }
            case 2: {
                Throwable th = statusResult.error;
                // The error's own message is used when there is one. A null error or a null
                // message falls back to error_sending_pdf.
                String message = th == null ? null: th.getMessage();
                if (message == null) {
                    message = fragment.getString(R.string.error_sending_pdf);
                }
                // The email selection is cleared with null first, and then the error is shown.
                fragment.getSendEmailViewModel().onEmailSelected(null);
                fragment.getSendEmailViewModel().showError(message);
                return;
            }
            default:
                return;
        }
}
}
}

    /**
     * Stores which LiveData this observer serves and the fragment whose view model it updates.
     */
    public SendEmailStateObserver(DownloadSignatureFragment fragment, int observedId) {
        this.observedId = observedId;
        this.fragment = fragment;
    }

    public final DownloadSignatureFragment fragment;

    /**
     * Same shape as the outer observer, but for DownloadCompanySignatureFragment. Its signature
     * goes to companySignature, the next event is DocumentReadyState, and status results clear the
     * share selection through onShareSelected instead of the email one.
     */
    public static final class CompanySignatureObserver implements Observer {
        // Selects which LiveData this observer was registered for.
        public final int kind;
        public final DownloadCompanySignatureFragment fragment;

        public CompanySignatureObserver(DownloadCompanySignatureFragment downloadCompanySignatureFragment, int i) {
            this.kind = i;
            this.fragment = downloadCompanySignatureFragment;
        }

        @Override
        public final void onChanged(Object obj) {
            String message;
            switch (this.kind) {
                case 0:
                    DownloadCompanySignatureFragment downloadCompanySignatureFragment = this.fragment;
                    Signature signature = (Signature) obj;
                    int i = DownloadCompanySignatureFragment.INITIAL_STATE;
                    Preconditions.checkNotNullParameter(downloadCompanySignatureFragment, "this$0");
                    SendEmailViewModel sendEmailViewModel = downloadCompanySignatureFragment.getSendEmailViewModel();
                    // A null signature leaves any earlier companySignature in place, but the flow still
                    // moves on to DocumentReadyState.
                    if (signature != null) {
                        sendEmailViewModel.companySignature = signature;
                    }
                    sendEmailViewModel.events.setValue(SendPdfState.DocumentReadyState.INSTANCE);
                    downloadCompanySignatureFragment.animateProgressVisibility(false);
                    return;
                default:
                    DownloadCompanySignatureFragment downloadCompanySignatureFragment2 = this.fragment;
                    StatusResult statusResult = (StatusResult) obj;
                    int i2 = DownloadCompanySignatureFragment.INITIAL_STATE;
                    Preconditions.checkNotNullParameter(downloadCompanySignatureFragment2, "this$0");
                    // As in the outer class, only ordinals 1 and 2 act, and any other status
                    // returns without change.
                    int ordinal = statusResult.status.ordinal();
                    if (ordinal == 1) {
                        downloadCompanySignatureFragment2.getSendEmailViewModel().onShareSelected(null);
                        return;
                    } else if (ordinal == 2) {
                        Throwable error = statusResult.error;
                        if (error == null) {
                            message = null;
                        } else {
                            message = error.getMessage();
                        }
                        // Fallback used when there is no error message, for example a status at
                        // ordinal 2 whose error is null.
                        if (message == null) {
                            message = downloadCompanySignatureFragment2.getString(R.string.error_sending_pdf);
                            Preconditions.checkNotNullExpressionValue(message, "getString(R.string.error_sending_pdf)");
                        }
                        downloadCompanySignatureFragment2.getSendEmailViewModel().onShareSelected(null);
                        downloadCompanySignatureFragment2.getSendEmailViewModel().showError(message);
                        return;
                    } else {
                        return;
                    }
            }
        }
    }
}
