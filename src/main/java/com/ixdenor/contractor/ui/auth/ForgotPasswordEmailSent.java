/*
 * Shows the screen confirming that a password-reset email was sent. The fragment inflates its
 * layout and keeps the root view so it can find a progress bar. It wires the sign-in button and
 * the sign-up row to ForgotPasswordClickListener, and once attached to an activity it observes the
 * AuthViewModel's result stream and screen state through ForgotPasswordEmailSentObserver.
 * Listeners and observers receive this fragment and a kind number. Order matters: onCreateView
 * sets rootView and onViewCreated sets progressView, and reading either one earlier throws.
 */
package com.ixdenor.contractor.ui.auth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import app.auth.listeners.ForgotPasswordClickListener;
import app.auth.listeners.ForgotPasswordEmailSentObserver;
import app.auth.listeners.HiltAuthFragment;

import com.ixdenor.contractor.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import status.EventLiveData;
import app.ui2.StatusResult;

import app.subscription2.ViewInflater;

public final class ForgotPasswordEmailSent extends HiltAuthFragment {
    public View rootView;
    public final Lazy viewModel;
    public ProgressBar progressView;

    public ForgotPasswordEmailSent() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The AuthViewModel comes from this fragment's own ViewModelStore, because
        // FragmentProvider returns this fragment as the store owner. The instance is created or
        // fetched on the first getValue.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = ViewInflater.inflate(layoutInflater, "inflater", R.layout.fragment_forgot_password_email_sent, viewGroup, false, "inflater.inflate(R.layou…l_sent, container, false)");
        // Kept for onViewCreated, which finds the progress bar through it.
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // rootView is null only if onCreateView did not run. In that case the
        // uninitialized-property exception below is thrown.
        View view2 = this.rootView;
        if (view2 != null) {
            View findViewById = view2.findViewById(R.id.login_progress);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.login_progress)");
            this.progressView = (ProgressBar) findViewById;
            View view3 = getView();
            LinearLayout linearLayout = null;
            // The button and the row are looked up through getView, which returns the view that
            // onCreateView produced. A missing view or id fails with a NullPointerException from
            // requireNonNull.
            Button button = view3 == null ? null : (Button) view3.findViewById(R.id.button_sign_in_pw);
            Objects.requireNonNull(button, "null cannot be cast to non-null type android.widget.Button");
            // Kind 0 handles the sign-in button and kind 1 handles the sign-up row.
            button.setOnClickListener(new ForgotPasswordClickListener(this, 0));
            View view4 = getView();
            if (view4 != null) {
                linearLayout = (LinearLayout) view4.findViewById(R.id.sign_up_layout_pw);
            }
            Objects.requireNonNull(linearLayout, "null cannot be cast to non-null type android.widget.LinearLayout");
            linearLayout.setOnClickListener(new ForgotPasswordClickListener(this, 1));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observers are registered only while the fragment is attached to an activity. They are
        // bound to the view lifecycle, so they stop receiving values when the view is destroyed.
        if (getActivity() != null) {
            getViewModel().resultStatus.observe(getViewLifecycleOwner(), new ForgotPasswordEmailSentObserver(this, 0));
            getViewModel().screenState.observe(getViewLifecycleOwner(), new ForgotPasswordEmailSentObserver(this, 1));
            EventLiveData<StatusResult> eventLiveData = getViewModel().resultStatus;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // resultStatus is observed a second time here, by kind 2 as well as kind 0.
            eventLiveData.observe(viewLifecycleOwner, new ForgotPasswordEmailSentObserver(this, 2));
        }
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    public final void showProgress(boolean show) {
        // The duration is the platform's short animation time, in milliseconds.
        int integer = getResources().getInteger(android.R.integer.config_shortAnimTime);
        ProgressBar progressBar = this.progressView;
        if (progressBar != null) {
            // Visibility is set at once and set again when the alpha animation ends; show picks 0,
            // otherwise 8.
            progressBar.setVisibility(show ? 0 : 8);
            ProgressBar progressBar2 = this.progressView;
            if (progressBar2 != null) {
                progressBar2.bringToFront();
                ProgressBar progressBar3 = this.progressView;
                if (progressBar3 != null) {
                    // Fades toward alpha 1 when showing or alpha 0 when hiding. The view's
                    // animator is shared, so a later call replaces this end listener with one that
                    // captures its own show value.
                    progressBar3.animate().setDuration(integer).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                            // progressView is read again inside the callback and throws if it was
                            // never set.
                            ProgressBar progressBar4 = ForgotPasswordEmailSent.this.progressView;
                            if (progressBar4 != null) {
                                progressBar4.setVisibility(show ? 0 : 8);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
                                throw null;
                            }
                        }
                    });
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
    }
}
