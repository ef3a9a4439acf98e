package app.dortatra;

import androidx.lifecycle.Observer;

import intrinsics.Preconditions;
import app.document.model.Signature;
import results.StatusResult;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;

/**
 * Observer shared by two LiveData streams of DownloadCompanySignatureFragment; kind 0 expects a
 * Signature and any other kind expects a StatusResult.
 */
public final class SendEmailStateObserver implements Observer {
    // Selects which LiveData this observer was registered for.
    public final int kind;
    public final DownloadCompanySignatureFragment fragment;

    public SendEmailStateObserver(DownloadCompanySignatureFragment downloadCompanySignatureFragment, int i) {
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
                // A null signature leaves any earlier pendingCallback in place, but the flow still
                // moves on to DocumentReadyState.
                if (signature != null) {
                    sendEmailViewModel.pendingCallback = signature;
                }
                // Posting DocumentReadyState comes before hiding progress, so the activity
                // observer can switch fragments straight away.
                sendEmailViewModel.events.setValue(SendPdfState.DocumentReadyState.INSTANCE);
                downloadCompanySignatureFragment.animateProgressVisibility(false);
                return;
            default:
                DownloadCompanySignatureFragment downloadCompanySignatureFragment2 = this.fragment;
                StatusResult statusResult = (StatusResult) obj;
                int i2 = DownloadCompanySignatureFragment.INITIAL_STATE;
                Preconditions.checkNotNullParameter(downloadCompanySignatureFragment2, "this$0");
                // Only ordinal 1 and ordinal 2 act here; every other status is ignored.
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
                    // Falls back to the localized error text when there is no error or its message
                    // is null.
                    if (message == null) {
                        message = downloadCompanySignatureFragment2.getString(R.string.error_sending_pdf);
                        Preconditions.checkNotNullExpressionValue(message, "getString(R.string.error_sending_pdf)");
                    }
                    // The share selection is cleared before the error is shown, the same as on
                    // success.
                    downloadCompanySignatureFragment2.getSendEmailViewModel().onShareSelected(null);
                    downloadCompanySignatureFragment2.getSendEmailViewModel().showError(message);
                    return;
                } else {
                    return;
                }
        }
    }
}
