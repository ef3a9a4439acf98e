/*
 * Receives results for the contact-import screen, and caseId decides what the result is. With
 * caseId 0 it is a permission answer: a grant starts the contact pick, and a denial shows a
 * warning toast. Any other caseId handles the picker's ActivityResult. A non-OK code shows a
 * failure toast and navigates up, while an OK result hands the contact URI to SaveContact on a
 * background coroutine.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.fragments.ImportContactFragment;
import com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel;

import java.util.Objects;

import app.document.coroutines.SaveContact;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImportContactResultCallback implements ActivityResultCallback {

    public final int caseId;
    public final ImportContactFragment fragment;

    public ImportContactResultCallback(ImportContactFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (caseId) {
            
            default: {

                final ActivityResult activityResult = (ActivityResult) result;
        final ImportContactFragment fragment = this.fragment;
        // Any code other than RESULT_OK counts as a failure, including RESULT_CANCELED when the
        // picker is backed out of, and it leaves the screen.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_importing_contact_failed), Toast.LENGTH_LONG).show();
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            final Intent data = activityResult.getData();
            // An OK result that carries no data or no URI gets no toast and no navigation, so the
            // screen stays where it is.
            if (data != null) {
                final Uri uri = data.getData();
                if (uri != null) {
                    final ImportContactViewModel viewModel = (ImportContactViewModel) fragment.viewModel.getValue();
                    // Fails fast if the lazily created view model is null, before any coroutine is
                    // launched against it.
                    Objects.requireNonNull(viewModel);
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // The launch block ignores its scope argument. It passes only the URI, the
                    // view model and the continuation to saveContact, which suspends on that
                    // continuation.
                    final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
                    // The contact is read on the IO dispatcher in the view model scope, so it
                    // outlives this fragment's view; saveContact stores it on the main thread.

                    BuildersKt.launch(scope, backgroundDispatcher, CoroutineStart.DEFAULT, (scope1, continuation) -> SaveContact.saveContact(uri, viewModel, continuation));
                }
            }
        }
        

                break;
            }

            case 0:{

                // A null result throws NullPointerException when it is unboxed below.
                final Boolean granted = (Boolean) result;
        final ImportContactFragment fragment = this.fragment;
        if (granted.booleanValue()) {
            // A grant goes straight to pickContactIfPermitted. A denial only shows a short toast
            // and stays on the screen without asking again.
            fragment.pickContactIfPermitted();
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.warning_permission_required), Toast.LENGTH_SHORT).show();
        }

                break;
            }

            }
    }

}
