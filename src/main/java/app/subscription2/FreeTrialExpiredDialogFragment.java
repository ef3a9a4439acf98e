package app.subscription2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixdenor.contractor.R;

public final class FreeTrialExpiredDialogFragment extends androidx.fragment.app.l_2 {

    public static final int FREE_TRIAL_REQUEST_CODE = 0;

    public androidx.appcompat.app.d_2 alertDialog;

    public SubscriptionActions listener;

    @Override
    public Dialog s(Bundle savedInstanceState) {
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(requireContext());
        View view2 = LayoutInflater.from(requireActivity()).
                inflate(R.layout.fragment_free_trial_expired, null, false);
        builder.a.r = view2;
        // Index 0 is the positive button and index 1 is the negative one.
        builder.d(getString(R.string.yes), new TrialExpiredClickListener(this, 0));
        builder.b(getString(R.string.no), new TrialExpiredClickListener(this, 1));
        // Must be assigned before any click, because both button listeners read it through
        // getAlertDialog().
        alertDialog = builder.a();
        return getAlertDialog();
    }

    /**
     * Throws if called before s() has built the dialog.
     */
    public final androidx.appcompat.app.d_2 getAlertDialog() {
        androidx.appcompat.app.d_2 actual = alertDialog;
        if (actual != null) {
            return actual;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
    }

}
