package callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixdenor.contractor.domain.model.enums.DataStatus;
import com.ixdenor.contractor.ui.auth.AuthViewModel;

import app.ui2.StatusResult;
import logging.AppLogger;

/**
 * Completion of the e-mail/password sign-up: a new user gets its account created through the view
 * model (which then moves to the next screen); a failure is reported as an ERROR status so the
 * sign-up screen hides its progress and shows the message.
 */
public final class SignUpCompleteListener implements OnCompleteListener {
    public final AuthViewModel viewModel;
    public final String email;
    public final String fullName;
    public final String industry;

    public SignUpCompleteListener(AuthViewModel viewModel, String email, String fullName, String industry) {
        this.viewModel = viewModel;
        this.email = email;
        this.fullName = fullName;
        this.industry = industry;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Bundle bundle = new Bundle();
        bundle.putString("sign_up_method", "email");
        // Success needs both a successful task and a current user; anything else takes the error
        // path.
        if (task.isSuccessful() && user != null) {
            AppLogger.log("Email sign up is successful");
            // The sign_up event, with sign_up_method "email", is logged only on success.
            viewModel.analytics.logEvent("sign_up", bundle);
            viewModel.createAccount(email, fullName, industry, "email", user.getUid());
            // Returning here keeps the error status from also being set.
            return;
        }
        AppLogger.log("Email sign up failed " + task.getException());
        // getException can be null, and the Throwable then carries a null message and a null
        // cause.
        viewModel.resultStatus.setValue(new StatusResult(DataStatus.ERROR, new Throwable(
                task.getException() == null ? null : task.getException().getLocalizedMessage(), task.getException())));
    }
}
