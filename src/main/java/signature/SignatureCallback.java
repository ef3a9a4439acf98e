/*
 * Callback that receives a SignatureActivity to act upon.
 */
package signature;

import com.ixdenor.contractor.ui.signature.SignatureActivity;

public interface SignatureCallback {
    void accept(SignatureActivity activity);
}
