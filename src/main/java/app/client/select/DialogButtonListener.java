/*
 * Handles the two buttons of the client dialog. Action 0 forwards a select click and any other
 * action forwards an edit click to the dialog fragment's listener, after which the dialog is
 * dismissed.
 */
package app.client.select;

import android.view.View;

import intrinsics.Preconditions;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final EditClientDialogFragment dialogFragment;

    public DialogButtonListener(EditClientDialogFragment editClientDialogFragment, int i) {
        this.action = i;
        this.dialogFragment = editClientDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            EditClientDialogFragment this$0 = this.dialogFragment;
            int state = EditClientDialogFragment.DEFAULT_ID;

            Preconditions.checkNotNullParameter(this$0, "this$0");
            // The listener is a public field the caller must assign before any click; if it is
            // still null, the click ends with an exception and the dialog stays open.
            ClientActionListener clientActionListener = this$0.listener;
            if (clientActionListener == null) {
                Preconditions.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            // The listener runs before dismissal, so it is called while the dialog is still
            // showing.
            clientActionListener.onSelectClicked();
            this$0.getAlertDialog().dismiss();
        } else {
            EditClientDialogFragment this$02 = this.dialogFragment;
            int state = EditClientDialogFragment.DEFAULT_ID;

            Preconditions.checkNotNullParameter(this$02, "this$0");

            ClientActionListener clientActionListener2 = this$02.listener;

            if (clientActionListener2 == null) {
                Preconditions.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            clientActionListener2.onEditClicked();
            this$02.getAlertDialog().dismiss();
        }
    }
}
