package signature;

import com.ixdenor.contractor.ui.signature.SignatureActivity;

/**
 * Activity-component entry point that injects SignatureActivity (its SignatureUseCase field).
 */
public interface SignatureActivityInjector {
    /**
     * The SignatureUseCase field stays unset until this runs for the activity.
     */
    void injectSignatureActivity(SignatureActivity activity);
}
