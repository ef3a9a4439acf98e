/*
 * Click listener for the company signature screen, with behavior chosen by mode. Mode 0 asks for
 * confirmation and then deletes the company signature through DeleteCompanySignatureAction. Any
 * other mode opens SignatureActivity for the company signature of the current document. Without an
 * active subscription it shows SubscriptionRequiredDialog instead, with
 * CompanySignatureSubscriptionListener handling its buttons. The fragment supplies the context,
 * strings, view model and host activity.
 */
package signature;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.signature.CompanySignatureDisplayFragment;
import com.ixdenor.contractor.ui.signature.SignatureActivity;

import app.document.DocumentManager;
import app.subscription2.SubscriptionManager;
import app.subscription2.SubscriptionRequiredDialog;
import com.afollestad.materialdialogs.MaterialDialog;
import intrinsics.Preconditions;

import java.util.Objects;

public final class CompanySignatureClickListener implements View.OnClickListener {
    public final CompanySignatureDisplayFragment fragment;
    /**
     * Only 0 is distinguished. Every other value opens signature capture.
     */
    public final int mode;

    public CompanySignatureClickListener(CompanySignatureDisplayFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity;
        switch (mode) {
            case 0:
                CompanySignatureDisplayFragment companySignatureDisplayFragment = fragment;
                int i = CompanySignatureDisplayFragment.DEFAULT_POSITION;
                Preconditions.checkNotNullParameter(companySignatureDisplayFragment, "this$0");
                Context context = companySignatureDisplayFragment.getContext();

                // A fragment without a context ignores the click and shows no dialog.
                if (context != null) {
                    MaterialDialog dialog2 = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                    dialog2.title(R.string.are_you_sure, null);
                    dialog2.message(null,
                            companySignatureDisplayFragment.getString(R.string.delete_company_signature),
                            null);
                    // Deletion happens only from the positive button. Cancel uses
                    // CompanyDismissDialogAction, which just dismisses the dialog.
                    dialog2.positiveButton(R.string.delete, null, new DeleteCompanySignatureAction(companySignatureDisplayFragment));
                    dialog2.negativeButton(R.string.cancel, null, CompanyDismissDialogAction.INSTANCE);
                    dialog2.show();
                }
                break;
            default:
                CompanySignatureDisplayFragment companySignatureDisplayFragment1 = fragment;
                int defaultPosition = CompanySignatureDisplayFragment.DEFAULT_POSITION;
                Preconditions.checkNotNullParameter(companySignatureDisplayFragment1, "this$0");

                // The subscription check runs on every click, before any intent is built.
                if (SubscriptionManager.hasActiveSubscription()) {
                    activity = companySignatureDisplayFragment1.getActivity();
                    Intent intent;

                    if (activity != null) {
                        Objects.requireNonNull(companySignatureDisplayFragment1.getViewModel());
                        // Passes the role string "company" together with the id currently held by
                        // DocumentManager.
                        intent = SignatureActivity.newIntent(activity, "company", DocumentManager.documentId);
                    } else {
                        intent = null;
                    }

                    companySignatureDisplayFragment1.startActivity(intent);
                } else {
                    SubscriptionRequiredDialog instance = new SubscriptionRequiredDialog();
                    // The listener keeps the dialog so dismissDialog can close it, and keeps the
                    // fragment so openSubscription can start the subscription screen from it.
                    instance.listener = new CompanySignatureSubscriptionListener(instance,
                            companySignatureDisplayFragment1);
                    // Shown through the activity's fragment manager under the tag "Dialog".
                    // requireActivity throws if the fragment is detached.
                    instance.show(companySignatureDisplayFragment1.requireActivity()
                            .getSupportFragmentManager(), "Dialog");
                }
                break;
        }
    }


}
