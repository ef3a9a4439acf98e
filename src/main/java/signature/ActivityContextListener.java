/*
 * Runs Hilt member injection for a SignatureActivity when the activity's context first becomes
 * available. The activity's injected flag limits this to once.
 */
package signature;

import android.content.Context;

import com.ixdenor.contractor.ui.signature.SignatureActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
    public final SignatureActivityBase activity;

    public ActivityContextListener(SignatureActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((SignatureActivityInjector) activity.generatedComponent()).injectSignatureActivity((SignatureActivity) activity);
        }
    }

}
