/*
 * Declares the injection entry point that ClientSignatureDisplayFragmentBase.inject casts the
 * generated component to.
 */
package signature;

import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;

public interface ClientSignatureFragmentInjector {
    void injectClientSignatureDisplayFragment(ClientSignatureDisplayFragment clientSignatureDisplayFragment);
}
