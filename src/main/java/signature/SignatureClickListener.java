package signature;

import android.view.View;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.signature.SignatureActivity;
import com.ixdenor.contractor.ui.signature.views.SignaturePad;

import coroutines.CoroutineDispatchers;
import dialoginput.DialogInput;
import dialogs.Dialog2;
import intrinsics.Preconditions;
import kotlinx.coroutines.BuildersKt;
import lifecycle.LifecycleScopes;

/**
 * Dispatches one of three signature-screen actions, chosen by the code passed to the constructor.
 */
public final class SignatureClickListener implements View.OnClickListener {
    // 0: ask for the signer's name and save, 1: clear the pad, otherwise: launch SaveSignatureCoroutine
    public final int action;
    public final SignatureActivity activity;
    public SignatureClickListener(SignatureActivity activity, int index) {
        this.action = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SignatureActivity activity = this.activity;
                final int initMarker = SignatureActivity.CLASS_INIT;
                Preconditions.checkParameterNotNull(activity, "this$0");
                Dialog2 dialog = new Dialog2(activity, null, 2);
                Dialog2.title(dialog, R.string.confirm_your_name, null,2);
                Dialog2.icon(dialog, R.mipmap.ic_launcher, null, 2);
                // Single-line input dialog. SignatureSaveAction receives the dialog and the
                // entered text when the input is confirmed.
                DialogInput.input(dialog, activity.getString(R.string.enter_signed_by_name), null, null, null, 1, null, true, false, new SignatureSaveAction(activity), 174);
                Dialog2.positiveButton(dialog, R.string.save, null, null,6);
                dialog.show();
                break;
            }
            case 1: {
                SignatureActivity activity = this.activity;
                final int initMarker = SignatureActivity.CLASS_INIT;
                Preconditions.checkParameterNotNull(activity, "this$0");
                SignaturePad pad = activity.signaturePad;
                if (pad != null) {
                    pad.clear();
                    return;
                } else {
                    // Reached only when the pad was never assigned. Fails with the "customView"
                    // name rather than clearing anything.
                    Preconditions.throwUninitializedProperty("customView");
                    throw null;
                }
            }
            default: {
                SignatureActivity activity = this.activity;
                final int initMarker = SignatureActivity.CLASS_INIT;
                Preconditions.checkParameterNotNull(activity, "this$0");
                // Runs SaveSignatureCoroutine on the background dispatcher, in a scope tied to the
                // activity's lifecycle.
                BuildersKt.launch$default(LifecycleScopes.scopeOf(activity), CoroutineDispatchers.background, null, new SaveSignatureCoroutine(activity, null), 2, null);
                break;
            }
        }
    }
}
