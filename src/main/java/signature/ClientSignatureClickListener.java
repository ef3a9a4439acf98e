/*
 * Click listener for the client signature screen, with behavior chosen by mode. Mode 0 asks for
 * confirmation and then deletes the client signature through DeleteClientSignatureAction. Any
 * other mode opens SignatureActivity for the client of the current document. Without an active
 * subscription it shows SubscriptionRequiredDialog instead, with
 * ClientSignatureSubscriptionListener handling its buttons. The fragment supplies the context,
 * strings, view model and host activity.
 */
package signature;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;
import com.ixdenor.contractor.ui.signature.SignatureActivity;

import app.document.DocumentManager;
import app.subscription2.SubscriptionManager;
import app.subscription2.SubscriptionRequiredDialog;
import com.afollestad.materialdialogs.MaterialDialog;
import intrinsics.Preconditions;

import java.util.Objects;

public final class ClientSignatureClickListener implements View.OnClickListener {
    public final ClientSignatureDisplayFragment fragment;
    /**
     * Only 0 is distinguished. Every other value opens signature capture.
     */
    public final int mode;

    public ClientSignatureClickListener(ClientSignatureDisplayFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity;
        switch (mode) {
            case 0:
                ClientSignatureDisplayFragment clientSignatureDisplayFragment = (ClientSignatureDisplayFragment) fragment;
                int i = ClientSignatureDisplayFragment.DEFAULT_POSITION;
                Preconditions.checkNotNullParameter(clientSignatureDisplayFragment, "this$0");
                Context context = clientSignatureDisplayFragment.getContext();

                // A fragment without a context ignores the click and shows no dialog.
                if (context != null) {
                    MaterialDialog dialog2 = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                    dialog2.title(R.string.are_you_sure, null);
                    dialog2.message(null,
                            clientSignatureDisplayFragment.getString(R.string.delete_client_signature),
                            null);
                    // Deletion happens only from the positive button. Cancel just dismisses the
                    // dialog through the shared DismissDialogAction.
                    dialog2.positiveButton(R.string.delete, null, new DeleteClientSignatureAction(clientSignatureDisplayFragment));
                    dialog2.negativeButton(R.string.cancel, null, DismissDialogAction.INSTANCE);
                    dialog2.show();
                }
                break;
            default:
                ClientSignatureDisplayFragment clientSignatureDisplayFragment1 = (ClientSignatureDisplayFragment) fragment;
                int defaultPosition = ClientSignatureDisplayFragment.DEFAULT_POSITION;
                Preconditions.checkNotNullParameter(clientSignatureDisplayFragment1, "this$0");

                // The subscription check runs on every click, before any intent is built.
                if (SubscriptionManager.hasActiveSubscription()) {
                    activity = clientSignatureDisplayFragment1.getActivity();
                    Intent intent;

                    if (activity != null) {
                        Objects.requireNonNull(clientSignatureDisplayFragment1.getViewModel());
                        // Passes the role string "client" together with the id currently held by
                        // DocumentManager.
                        intent = SignatureActivity.newIntent(activity, "client", DocumentManager.documentId);
                    } else {
                        intent = null;
                    }

                    clientSignatureDisplayFragment1.startActivity(intent);
                } else {
                    SubscriptionRequiredDialog instance = new SubscriptionRequiredDialog();
                    // The listener keeps the dialog so dismissDialog can close it, and keeps the
                    // fragment so openSubscription can launch the subscription screen from it.
                    instance.listener = new ClientSignatureSubscriptionListener(instance,
                            clientSignatureDisplayFragment1);
                    // Shown through the activity's fragment manager under the tag "Dialog".
                    // requireActivity throws if the fragment is detached.
                    instance.show(clientSignatureDisplayFragment1.requireActivity()
                            .getSupportFragmentManager(), "Dialog");
                }
                break;
        }
    }


}
