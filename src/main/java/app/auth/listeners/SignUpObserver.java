/*
 * An observer for the sign-up fragment whose behaviour depends on the kind given at construction.
 * Kind 0 receives StatusResult values and maps their status ordinal to the loading indicator,
 * showing a snackbar with the error's localized message on ordinal 2. Any other kind receives
 * AuthScreen values and, on CompanyInfo, registers the current Firebase user with the hosting
 * AuthActivity before it starts MainActivity.
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.ui.auth.AuthActivity;
import com.ixdenor.contractor.ui.auth.AuthScreen;
import com.ixdenor.contractor.ui.auth.SignUpFragment;
import com.ixdenor.contractor.ui.home.MainActivity;

import app.ui.SnackbarHelper;
import app.ui2.StatusResult;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpObserver implements Observer {
  public final int kind;
  public final SignUpFragment fragment; 

  public SignUpObserver(final SignUpFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object value) {
    switch (kind) {
      case 0: {
        final SignUpFragment signUpFragment = fragment;
        final StatusResult status = (StatusResult) value;
        Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
        // Ordinals 1 and 2 end loading and 3 starts it; any other ordinal leaves the loading state
        // as it is.
        switch (status.status.ordinal()) {
          case 2:
            signUpFragment.setLoading(false);
            final Throwable error = status.error;
            final String errorMessage = error == null ? null : error.getLocalizedMessage();
            final View root = signUpFragment.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // String.valueOf turns an absent error or message into the text "null", so the
            // snackbar is still shown.
            SnackbarHelper.showSnackbar(signUpFragment, root, String.valueOf(errorMessage));
            break;
          case 1:
            signUpFragment.setLoading(false);
            break;
          case 3:
            signUpFragment.setLoading(true);
            break;
        }
        break;
      }
      default: {
        final SignUpFragment signUpFragment = fragment;
        final AuthScreen it = (AuthScreen) value;
        Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
        // A null screen is ignored, and only CompanyInfo (the account is created) opens MainActivity.
        if (it == null) break;
        switch (it) {
          case CompanyInfo: {
            ((AuthActivity) signUpFragment.requireActivity()).listenTo(FirebaseAuth.getInstance().getCurrentUser());
            final Intent intent = new Intent(signUpFragment.getActivity(), MainActivity.class);
            signUpFragment.startActivity(intent);
            break;
          }
        }
        break;
      }
    }
  }
}
