/*
 * Two shared instances close a dialog on any button press: action 0 cancels it, which also fires
 * its cancel listener, and any other action just dismisses it.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public static final DialogClickListener cancelListener = new DialogClickListener(0);
    public static final DialogClickListener dismissListener = new DialogClickListener(1);

    public final int action;

    public DialogClickListener(int i) {
        action = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.cancel();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
