/*
 * Fragment that, once its view exists, reads the shared SubscriptionManager and picks one of two
 * paths. With an active subscription it asks the SendEmailViewModel to generate the PDF. Otherwise
 * it opens a FreeTrialDialog whose click listener holds this fragment. The view model is resolved
 * lazily through ViewModelLazy, using the store and factory lambdas in this package.
 * setProgressVisible fades the progress bar, inflated in onCreateView, in or out, and onPause
 * hides it again.
 */
package app.dortatra;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import subscription.FreeTrialDialog;
import app.subscription2.SubscriptionManager;

public final class CheckSubscriberStatusFragment extends PdfTrialFragmentBase {
    public View rootView;
    public ProgressBar progressBar;
    /**
     * Resolved on the first getValue(), not when the fragment is built, so onViewCreated is its
     * first use. The store lambda decides which ViewModelStore holds the SendEmailViewModel.
     */
    public final Lazy viewModel =
            new androidx.lifecycle.ViewModelLazy(
                    Reflection.getOrCreateKotlinClass(SendEmailViewModel.class),
                    new CheckSubscriberStatusFragmentStore(this), new CheckSubscriberStatusFragmentFactory(this));

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_check_subscriber_status, container, false);
        progressBar = rootView.findViewById(R.id.progress_bar);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setProgressVisible(true);
        setProgressVisible(false);
        SubscriptionManager manager = SubscriptionManager.INSTANCE;
        boolean hasActiveSubscription = SubscriptionManager.hasActiveSubscription();
        if (hasActiveSubscription) {
            ((SendEmailViewModel) viewModel.getValue()).generatePdf();
        } else {
            setProgressVisible(false);
            // The dialog is shown on the activity's fragment manager under the tag "Dialog", and
            // its listener keeps a reference to this fragment.
            FreeTrialDialog dialog = new FreeTrialDialog();
            dialog.clickListener = new FreeTrialDialogListener(this);
            dialog.show(requireActivity().getSupportFragmentManager(), "Dialog");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        setProgressVisible(false);
    }

    public ProgressBar getProgressBar() {
        // Throws until onCreateView has run, so setProgressVisible cannot be called before the
        // view is inflated.
        if (progressBar == null) throw new IllegalStateException("progressView not initialized");
        return progressBar;
    }

    public void setProgressVisible(boolean visible) {
        // getResources() needs the fragment to be attached. The platform's short animation time
        // sets how long the fade lasts.
        int shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once so a show appears immediately. It is set again in
        // onAnimationEnd once the alpha animation finishes.
        getProgressBar().setVisibility(visible ? View.VISIBLE : View.GONE);
        // Raises the bar above its sibling views so that overlapping views in the layout do not
        // cover it.
        getProgressBar().bringToFront();
        getProgressBar().animate()
                .setDuration(shortAnimationDuration)
                .alpha(visible ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Reapplies the same final visibility after the fade. setListener replaces
                        // any listener set earlier on this view's animator.
                        getProgressBar().setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
