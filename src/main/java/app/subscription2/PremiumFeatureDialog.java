/*
 * Builds the premium-feature alert from the fragment's arguments. The message is chosen by feature
 * type, and the positive button starts SubscriptionActivity from the hosting activity.
 */
package app.subscription2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.PremiumFeatureType;
import com.ixdenor.contractor.subscription.SubscriptionActivity;

/**
 * Tells the user that a feature (argument "feature_type", a PremiumFeatureType) is for subscribers:
 * "Upgrade" opens the subscription screen, "Cancel" only closes the dialog.
 */
public final class PremiumFeatureDialog extends DialogFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PremiumFeatureType featureType = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, or with no "feature_type" entry, featureType stays null and the
            // sections message below is used.
            featureType = (PremiumFeatureType) arguments.getSerializable("feature_type");
        }
        int message;
        if (featureType == PremiumFeatureType.SOCIAL_MEDIA) {
            message = R.string.premium_feature_social_media;
        } else if (featureType == PremiumFeatureType.LICENCE_INSURANCE) {
            message = R.string.premium_feature_licence_insurance;
        } else {
            // Reached for null and for every type other than SOCIAL_MEDIA and LICENCE_INSURANCE.
            message = R.string.premium_feature_sections;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.premium_feature_title)
                .setMessage(message)
                .setPositiveButton(R.string.upgrade, (dialog, which) ->
                        startActivity(new Intent(requireActivity(), SubscriptionActivity.class)))
                .setNegativeButton(R.string.cancel, CancelListenerHolder.DISMISS_TRIAL_DIALOG)
                .create();
    }
}
