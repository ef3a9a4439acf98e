package com.ixdenor.contractor.ui.auth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.R;

import java.util.Arrays;

import app.auth.listeners.HiltSignUpFragment;
import app.auth.listeners.PrivacyPolicySpan;
import app.auth.listeners.SignUpClickListener;
import app.auth.listeners.SignUpObserver;
import app.auth.listeners.TermsOfServiceSpan;
import app.databinding.SignUpBinding;

/**
 * Sign-up form (fragment_sign_up): name, e-mail, industry, password and its confirmation. The
 * sign-up button validates and creates the account (SignUpClickListener), the sign-in row goes back
 * to the login screen, and the terms / privacy words open PrivacyActivity. Results come back
 * through the shared AuthViewModel to SignUpObserver.
 */
public final class SignUpFragment extends HiltSignUpFragment {
    public SignUpBinding binding;
    private AuthViewModel viewModel;

    public SignUpFragment() {
        super();
    }

    public final AuthViewModel getViewModel() {
        // Looked up once and cached. The provider is scoped to this fragment, so later calls
        // return the same instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle, not the fragment's, stops binding updates once the view is
        // destroyed while the fragment is kept on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());

        // The industry field offers the same list as the company information screen.
        ArrayAdapter<String> industries = new ArrayAdapter<>(requireContext(), R.layout.list_item,
                Arrays.asList(getResources().getStringArray(R.array.industry)));
        binding.mAutoCompleteText.setAdapter(industries);

        // 1 validates the form and creates the account, 0 goes back to the login screen.
        binding.mButton.setOnClickListener(new SignUpClickListener(this, 1));
        binding.mLinearLayout.setOnClickListener(new SignUpClickListener(this, 0));

        setUpPrivacyTerms();

        // Both observers are tied to the view's lifecycle, so a recreated view does not collect
        // duplicates. Case 0 handles results and case 1 handles the screen state.
        getViewModel().resultStatus.observe(getViewLifecycleOwner(), new SignUpObserver(this, 0));
        getViewModel().screenState.observe(getViewLifecycleOwner(), new SignUpObserver(this, 1));
    }

    /** Makes the terms-of-service and privacy-policy words of the notice clickable. */
    private void setUpPrivacyTerms() {
        String text = getString(R.string.sign_up_privacy_terms);
        SpannableString spannable = new SpannableString(text);
        String terms = getString(R.string.terms_of_service);
        String privacy = getString(R.string.privacy_policy);
        // indexOf returns -1 when a translation of the notice does not contain the exact phrase.
        // The span is then skipped instead of being set on an invalid range.
        int termsStart = text.indexOf(terms);
        if (termsStart >= 0) {
            spannable.setSpan(new TermsOfServiceSpan(this), termsStart, termsStart + terms.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int privacyStart = text.indexOf(privacy);
        if (privacyStart >= 0) {
            spannable.setSpan(new PrivacyPolicySpan(this), privacyStart, privacyStart + privacy.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.mTextView.setText(spannable);
        // Without LinkMovementMethod the clickable spans are drawn but never receive taps.
        binding.mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Like the login screen, the form is shown without the action bar.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the hide in onResume, so the screen shown next gets its action bar back.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    /**
     * Shows or hides the progress bar with a short fade; the sign-up button is disabled while a
     * request runs.
     */
    public final void setLoading(boolean loading) {
        // binding stays null until onCreateView has run, so an early call does nothing.
        if (binding == null) {
            return;
        }
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.mButton.setEnabled(!loading);
        binding.mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Keeps the bar drawn above the form fields it overlaps.
        binding.mProgressBar.bringToFront();
        binding.mProgressBar.animate().setDuration(shortAnimTime).alpha(loading ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The fade ends later, so the binding is checked again before it is used.
                        if (binding != null) {
                            binding.mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }
}
