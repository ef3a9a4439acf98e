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
import dialogs.Dialog2;
import intrinsics.Preconditions;

import java.util.Objects;

/**
 * Company counterpart of the client click listener; mode 0 asks to delete, other values open
 * signing or the subscription prompt.
 */
public final class CompanySignatureClickListener implements View.OnClickListener {
    public final CompanySignatureDisplayFragment fragment;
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

                // Without a context the click does nothing.
                if (context != null) {
                    Dialog2 dialog2 = new Dialog2(context, null, 2);
                    Dialog2.titleWithDefaults(dialog2, R.string.are_you_sure, null, 2);
                    Dialog2.messageWithDefaults(dialog2, null,
                            companySignatureDisplayFragment.getString(R.string.delete_company_signature),
                            null, 5);
                    Dialog2.positiveButtonWithDefaults(dialog2, R.string.delete, null, new DeleteCompanySignatureAction(companySignatureDisplayFragment), 2);
                    Dialog2.negativeButtonWithDefaults(dialog2, R.string.cancel, null, CompanyDismissDialogAction.INSTANCE, 2);
                    dialog2.show();
                }
                break;
            default:
                CompanySignatureDisplayFragment companySignatureDisplayFragment1 = fragment;
                int defaultPosition = CompanySignatureDisplayFragment.DEFAULT_POSITION;
                Preconditions.checkNotNullParameter(companySignatureDisplayFragment1, "this$0");

                // Signing is gated behind an active subscription.
                if (SubscriptionManager.hasActiveSubscription()) {
                    activity = companySignatureDisplayFragment1.getActivity();
                    Intent intent;

                    if (activity != null) {
                        Objects.requireNonNull(companySignatureDisplayFragment1.getViewModel());
                        intent = SignatureActivity.newIntent(activity, "company", DocumentManager.documentId);
                    } else {
                        intent = null;
                    }

                    // If the fragment has no activity, startActivity receives a null intent.
                    companySignatureDisplayFragment1.startActivity(intent);
                } else {
                    SubscriptionRequiredDialog instance = new SubscriptionRequiredDialog();
                    instance.promptListener = new CompanySignatureSubscriptionListener(instance,
                            companySignatureDisplayFragment1);
                    instance.show(companySignatureDisplayFragment1.requireActivity()
                            .getSupportFragmentManager(), "Dialog");
                }
                break;
        }
    }


}
