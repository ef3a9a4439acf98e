/*
 * LiveData observer that pushes a SignatureRecord into ClientSignatureDisplayFragment. Mode 0
 * skips null records, shows the signature and writes the signer's name into signedByTextView. Any
 * other mode hands every value, null included, to showSignature.
 */
package signature;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;

import app.billing.SignatureRecord;
import intrinsics.Preconditions;

public final class ClientSignatureObserver implements Observer {
    public final ClientSignatureDisplayFragment fragment;
    /**
     * Only 0 is distinguished. Every other value uses the plain path.
     */
    public final int mode;

    public ClientSignatureObserver(ClientSignatureDisplayFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object signatureRecord) {
        switch (mode) {
            case 0:
                ClientSignatureDisplayFragment clientSignatureDisplayFragment = (ClientSignatureDisplayFragment) fragment;
                SignatureRecord signatureRecord1 = (SignatureRecord) signatureRecord;
                int i = ClientSignatureDisplayFragment.DEFAULT_POSITION;

                Preconditions.checkNotNullParameter(clientSignatureDisplayFragment, "this$0");
                // A null record leaves the signature and the name that are already displayed
                // untouched.
                if (signatureRecord1 != null) {
                    clientSignatureDisplayFragment.showSignature(signatureRecord1);
                    final TextView textView = clientSignatureDisplayFragment.signedByTextView;
                    if (textView != null) {
                        textView.setText(signatureRecord1.signedByName);
                    } else {
                        // If signedByTextView is not yet bound, this throws after showSignature
                        // has already run.
                        Preconditions.throwUninitializedProperty("signedByTextView");
                        throw null;
                    }
                }
                break;
            default:
                ClientSignatureDisplayFragment clientSignatureDisplayFragment1 = (ClientSignatureDisplayFragment) fragment;
                int defaultPosition = ClientSignatureDisplayFragment.DEFAULT_POSITION;
                Preconditions.checkNotNullParameter(clientSignatureDisplayFragment1, "this$0");


                // Null is not filtered here, so showSignature also receives null values.
                clientSignatureDisplayFragment1.showSignature((SignatureRecord) signatureRecord);
                break;
        }
    }
}
