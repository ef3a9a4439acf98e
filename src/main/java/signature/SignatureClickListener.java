/*
 * Handles clicks for SignatureActivity buttons, choosing the behaviour by the action index given
 * at construction. Index 0 opens a name prompt whose entry is handed to SignatureSaveAction, index
 * 1 clears the signature pad, and any other index starts SaveSignatureCoroutine.
 */
package signature;

import android.view.View;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.signature.SignatureActivity;
import com.ixdenor.contractor.ui.signature.views.SignaturePad;

import kotlinx.coroutines.Dispatchers;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.MaterialDialog;
import intrinsics.Preconditions;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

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
                MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(R.string.confirm_your_name, null);
                dialog.icon(R.mipmap.ic_launcher, null);
                // Plain text input (type 1, TYPE_CLASS_TEXT) with no maximum length; the callback
                // runs only when the positive button is pressed and the field is not empty.
                DialogInputExtKt.input(dialog, activity.getString(R.string.enter_signed_by_name), null, null, null, 1, null, true, false, new SignatureSaveAction(activity));
                // No listener of its own: pressing Save triggers the input callback.
                dialog.positiveButton(R.string.save, null, null);
                dialog.show();
                break;
            }
            case 1: {
                SignatureActivity activity = this.activity;
                final int initMarker = SignatureActivity.CLASS_INIT;
                Preconditions.checkParameterNotNull(activity, "this$0");
                SignaturePad pad = activity.signaturePad;
                // If signaturePad is still null, the branch reports customView as uninitialized,
                // and throw null makes sure it ends in an exception even if that call returns.
                if (pad != null) {
                    pad.clear();
                    return;
                } else {
                    Preconditions.throwUninitializedProperty("customView");
                    throw null;
                }
            }
            default: {
                SignatureActivity activity = this.activity;
                final int initMarker = SignatureActivity.CLASS_INIT;
                Preconditions.checkParameterNotNull(activity, "this$0");
                // Runs on the IO dispatcher in the activity's lifecycle scope, so the work is
                // cancelled if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSignatureCoroutine(activity, null));
                break;
            }
        }
    }
}
