/*
 * Button listener for FreeTrialExpiredDialogFragment. Index 0 forwards to the fragment's
 * listener.onYes and any other index to onNo. Either way it then dismisses the fragment's stored
 * AlertDialog, not the dialog passed to onClick. The fragment's listener must be set by then, or
 * the click throws UninitializedPropertyAccessException before anything is dismissed.
 */
package app.subscription2;

import android.content.DialogInterface;

public final class TrialExpiredClickListener implements DialogInterface.OnClickListener {

    public final int buttonIndex;

    public final FreeTrialExpiredDialogFragment fragment;

    public TrialExpiredClickListener(FreeTrialExpiredDialogFragment owner, int index) {
        this.buttonIndex = index;
        fragment = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (buttonIndex) {
            case 0:
                FreeTrialExpiredDialogFragment this$0 = fragment;
                int code = FreeTrialExpiredDialogFragment.FREE_TRIAL_REQUEST_CODE;
                // Throws NullPointerException if this listener was built with a null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                SubscriptionActions listener = this$0.listener;
                if (listener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onYes();
                androidx.appcompat.app.AlertDialog dialog2 = this$0.getAlertDialog();
                // Dismissal comes after the callback, so if onYes throws, the dialog stays open.
                dialog2.dismiss();
                break;
            default:
                this$0 = fragment;
                code = FreeTrialExpiredDialogFragment.FREE_TRIAL_REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                listener = this$0.listener;
                if (listener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onNo();
                dialog2 = this$0.getAlertDialog();
                dialog2.dismiss();
                break;
        }
    }
}
