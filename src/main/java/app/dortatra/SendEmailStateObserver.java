package app.dortatra;

import androidx.lifecycle.Observer;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;

import app.document.model.Signature;
import status.StatusResult;

/**
 * Observer for DownloadSignatureFragment: id 0 handles a company signature result, and any other
 * id handles the send status.
 */
public final class SendEmailStateObserver implements Observer {

    public final int observedId;

    @Override
    public final void onChanged(Object value) {
        switch (observedId) {
        case 0: {
            DownloadSignatureFragment fragment = this.fragment;
            Signature companySignature = (Signature) value;
            int flag = DownloadSignatureFragment.DEFAULT_VALUE;
            SendEmailViewModel sendEmailViewModel = fragment.getSendEmailViewModel();
            // A null signature keeps any earlier pending request but still fires the download
            // event.
            if (companySignature != null) sendEmailViewModel.pendingRequest = companySignature;
            sendEmailViewModel.events.l(SendPdfState.DownloadCompanySignatureState.INSTANCE);
            fragment.showProgress(false);
            return;
        }
        default: {
            DownloadSignatureFragment fragment = this.fragment;
            StatusResult statusResult = (StatusResult) value;
            int flag = DownloadSignatureFragment.DEFAULT_VALUE;
            // Switches on the enum ordinal, so reordering that enum changes which branch runs;
            // ordinals 1 and 2 are handled and all others are ignored.
            switch (statusResult.status.ordinal()) {
            case 1: {
                fragment.getSendEmailViewModel().onEmailSelected(null);
                return;
            }
            case 2: {
                Throwable th = statusResult.error;
                // Falls back to the generic send error when there is no throwable or it has no
                // message.
                String message = th == null ? null: th.getMessage();
                if (message == null) {
                    message = fragment.getString(R.string.error_sending_pdf);
                }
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
     * Stores the fragment and the id that selects which branch runs.
     */
    public SendEmailStateObserver(DownloadSignatureFragment fragment, int observedId) {
        this.observedId = observedId;
        this.fragment = fragment;
    }

    public final DownloadSignatureFragment fragment;

}
