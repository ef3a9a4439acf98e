/*
 * Click handler for the document-review screen, with the action chosen by kind. Kind 0 launches
 * the save routine on the main dispatcher, and kinds 1 to 3 show the same client-not-selected
 * toast. Kinds 4 and 5 send the document as a preview or by email when the fragment allows sending
 * and a user is signed in; without a user they show a login-required snackbar instead. Any other
 * kind navigates to the document-info screen.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.SendType;
import com.ixdenor.contractor.ui.document.fragments.DocumentReviewFragment;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel;

import java.util.Objects;

import app.document.coroutines.SaveButtonClickedCoroutine;
import com.google.firebase.auth.FirebaseUser;
import intrinsics.Preconditions;
import kotlinx.coroutines.Dispatchers;
import app.ui.SnackbarHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class DocumentReviewClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 saves, 1 to 3 show the toast, 4 sends a preview, 5 sends an email, and
     * any other value navigates.
     */
    public final int kind;
    public final DocumentReviewFragment fragment;

    public DocumentReviewClickListener(DocumentReviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                DocumentReviewViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Unlike the toggle handlers, this launch uses Dispatchers.getMain(), so the save
                // routine starts on the main thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SaveButtonClickedCoroutine.SaveButtonClickedCoroutine(viewModel, continuation));
                return;
            }
            case 1: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // The duration argument 0 is Toast.LENGTH_SHORT. Kinds 1, 2 and 3 behave
                // identically, so three views can share this message through different kinds.
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.client_not_selected), 0).show();
                return;
            }
            case 2: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.client_not_selected), 0).show();
                return;
            }
            case 3: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.client_not_selected), 0).show();
                return;
            }
            case 4: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // canSend is checked first; when it returns false, the click does nothing and
                // shows no message.
                if (fragment.canSend()) {
                    // The current Firebase user is read at click time, so a sign-in or sign-out
                    // between clicks takes effect on the next click.
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    if (user != null) {
                        SendType sendType = SendType.PREVIEW;
                        String uid = user.getUid();
                        Preconditions.checkNotNullExpressionValue(uid, "uid");
                        // The uid passes through a not-null check that throws if getUid returns
                        // null; SendType.PREVIEW selects the preview send.
                        fragment.sendDocument(sendType, uid);
                    }
                    // This test is the exact opposite of the one above, so each allowed click
                    // either sends the document or shows the snackbar, never both.
                    if (user == null) {
                        ViewDataBinding viewDataBinding = fragment.binding;
                        // The snackbar needs the binding's root view; if binding is unset, the
                        // click ends in an exception.
                        if (viewDataBinding != null) {
                            View root = viewDataBinding.getRoot();
                            Preconditions.checkNotNullExpressionValue(root, "binding.root");
                            String string = fragment.getString(R.string.login_required);
                            Preconditions.checkNotNullExpressionValue(string, "getString(R.string.login_required)");
                            SnackbarHelper.show(fragment, root, string);
                            return;
                        }
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                return;
            }
            // Same flow as kind 4, differing only in SendType.EMAIL.
            case 5: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                if (fragment.canSend()) {
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    if (user != null) {
                        SendType sendType = SendType.EMAIL;
                        String uid = user.getUid();
                        Preconditions.checkNotNullExpressionValue(uid, "uid");
                        fragment.sendDocument(sendType, uid);
                    }
                    if (user == null) {
                        ViewDataBinding viewDataBinding = fragment.binding;
                        if (viewDataBinding != null) {
                            View root = viewDataBinding.getRoot();
                            Preconditions.checkNotNullExpressionValue(root, "binding.root");
                            String string = fragment.getString(R.string.login_required);
                            Preconditions.checkNotNullExpressionValue(string, "getString(R.string.login_required)");
                            SnackbarHelper.show(fragment, root, string);
                            return;
                        }
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                return;
            }
            default: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // The navigation passes no argument bundle; NavController throws if this action id
                // is not reachable from the current destination.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_documentReviewFragment_to_documentInfoFragment, null);
                return;
            }
        }
    }
}
