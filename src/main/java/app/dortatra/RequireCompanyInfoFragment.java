/*
 * Holds the send flow until the company profile is complete. checkCompanyProfile reads
 * LastCompanyInfo.companyInfo: a complete profile is stored on the activity-scoped
 * SendEmailViewModel and the flow moves to DownloadClientSignatureState, while a missing or
 * incomplete one brings up a dialog whose OK button opens CompanyActivity through
 * companyActivityLauncher. The check runs on every onResume and again from the launcher's result
 * callback, so editing the profile and coming back re-runs it. The progress bar is shown from
 * onViewCreated and hidden when the dialog appears.
 */
package app.dortatra;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.client.select.ViewModelFactories;
import app.client.select.ViewModelStores;
import app.company.ui.LastCompanyInfo;
import app.dto.CompanyInformation;
import app.subscription2.ViewInflater;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;
import com.ixdenor.contractor.ui.settings.company.CompanyActivity;

public final class RequireCompanyInfoFragment extends RequireCompanyInfoFragmentBase {
    /**
     * Store and factory come from requireActivity(), so the companyInfo written below is visible
     * to the other fragments sharing this view model.
     */
    public final kotlin.Lazy viewModelHolder = new androidx.lifecycle.ViewModelLazy(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SendEmailViewModel.class),
            new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    return ViewModelStores.viewModelStoreOf(RequireCompanyInfoFragment.this, "requireActivity()", "requireActivity().viewModelStore");
                }
            },
            new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    return ViewModelFactories.defaultViewModelFactoryOf(RequireCompanyInfoFragment.this, "requireActivity()");
                }
            });
    /**
     * Created in the constructor because registerForActivityResult must be called before the
     * fragment reaches CREATED; a later call throws IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> companyActivityLauncher;
    public View rootView;
    public ProgressBar progressBar;

    public RequireCompanyInfoFragment() {
        // The result code and data are ignored: whatever CompanyActivity returns, the profile is
        // read again from LastCompanyInfo.
        ActivityResultLauncher<Intent> companyActivityLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            checkCompanyProfile();
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(companyActivityLauncher, "registerForActivityResul…eDialog()\n        }\n    }");
        this.companyActivityLauncher = companyActivityLauncher;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView has stored the bar.
     */
    public final ProgressBar getProgressView() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            return progressBar;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
        throw null;
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = ViewInflater.inflate(layoutInflater, "inflater", R.layout.fragment_require_company_info, viewGroup, false, "inflater.inflate(R.layou…y_info, container, false)");
        this.rootView = view;
        View progress = view.findViewById(R.id.progress_bar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progress, "rootView.findViewById(R.id.progress_bar)");
        this.progressBar = (ProgressBar) progress;
        View root = this.rootView;
        if (root != null) {
            return root;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }

    public final void setProgressVisible(boolean isVisible) {
        // This integer resource gives the fade duration in milliseconds.
        int shortAnimationTime = this.getResources().getInteger(0x10E0000);
        final RequireCompanyInfoFragment companyInfoFragment = this;
        // 0 is View.VISIBLE and 8 is View.GONE; the requested visibility is set again when the
        // fade ends.
        this.getProgressView().setVisibility(isVisible ? 0 : 8);
        this.getProgressView().bringToFront();
        this.getProgressView().animate().setDuration(((long)shortAnimationTime)).alpha((isVisible ? 1.0f : 0.0f)).setListener(new AnimatorListenerAdapter() {
            @Override  // android.animation.AnimatorListenerAdapter
            public void onAnimationEnd(Animator animation) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                companyInfoFragment.getProgressView().setVisibility(isVisible ? 0 : 8);
            }
        });
    }

    /**
     * Hides the progress bar, then asks the user to fill in company details before the flow can
     * continue.
     */
    public final void showAddCompanyDialog() {
        this.setProgressVisible(false);
        Context context = this.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.add_company_info, null);
        dialog.message(null, dialog.getContext().getString(R.string.add_company_info_reason), null);
        dialog.positiveButton(R.string.ok, null, new kotlin.jvm.functions.Function1() {
            public final void invoke(MaterialDialog okDialog) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okDialog, "it");
                okDialog.dismiss();
                // The dialog is dismissed before CompanyActivity starts; when that activity
                // finishes, the callback registered in the constructor runs checkCompanyProfile
                // again.
                RequireCompanyInfoFragment.this.companyActivityLauncher.launch(new Intent(RequireCompanyInfoFragment.this.getActivity(), CompanyActivity.class), null);
            }

            @Override  // kotlin.jvm.functions.Function1
            public Object invoke(Object p1) {
                invoke(((MaterialDialog) p1));
                return kotlin.Unit.INSTANCE;
            }
        });
        // Back presses and outside taps do not close the dialog, so OK is the way forward from it.
        dialog.cancelable(false);
        dialog.show();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Resuming, including coming back from CompanyActivity, re-checks the profile, so a
        // profile completed elsewhere moves the flow on.
        this.checkCompanyProfile();
    }

    public final void checkCompanyProfile() {
        kotlin.Unit unit = null;
        // Example: no stored profile leads to the dialog through the fallback below; a profile
        // whose getCompleteProfile() is false leads to the dialog; a complete profile updates the
        // view model and posts DownloadClientSignatureState.
        CompanyInformation companyInfo = LastCompanyInfo.companyInfo;
        if (companyInfo == null) {
            companyInfo = null;
        }
        if (companyInfo != null) {
            if (companyInfo.getCompleteProfile()) {
                SendEmailViewModel viewModel = (SendEmailViewModel) this.viewModelHolder.getValue();
                // The profile is stored before the new state is posted, so it is already on the
                // view model when anything reacts to that state.
                viewModel.companyInfo = companyInfo;
                viewModel.events.setValue(SendPdfState.DownloadClientSignatureState.INSTANCE);
            } else {
                this.showAddCompanyDialog();
            }
            unit = kotlin.Unit.INSTANCE;
        }
        // unit stays null only when no profile was found, which sends that case to the same dialog
        // as an incomplete profile.
        if (unit == null) {
            this.showAddCompanyDialog();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onViewCreated runs before onResume, so the bar is already shown when the first profile
        // check happens; the complete-profile branch leaves it shown.
        this.setProgressVisible(true);
    }
}
