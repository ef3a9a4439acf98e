/*
 * Handles three toggles on the document-review screen, picked by kind. Kind 0 sets isLoading to
 * match the switch; when the switch is turned off it also blanks the note and launches removal of
 * the client note. Kind 1 and other kinds mirror the switch into isSigned or isPaid and launch a
 * background update of the footer or thank-you message visibility. Every launch uses the view
 * model's scope on the IO dispatcher.
 */
package app.ui.fragments;

import android.widget.CompoundButton;

import com.ixdenor.contractor.ui.document.fragments.DocumentReviewFragment;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel;

import app.document.coroutines.RemoveClientNoteCoroutine;
import app.document.coroutines.UpdateFooterMessageVisibility;
import app.document.coroutines.UpdateThankYouMessageVisibility;
import intrinsics.Preconditions;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class DocumentReviewCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Branch selector: 0 for the note toggle, 1 for the signed toggle, and any other value for the
     * paid toggle.
     */
    public final int kind;
    public final DocumentReviewFragment fragment;

    public DocumentReviewCheckedListener(DocumentReviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                DocumentReviewViewModel viewModel = fragment.getViewModel();
                // Turning the switch on only changes isLoading; nothing is written until the
                // switch is turned off.
                if (isChecked) {
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                }
                viewModel.isLoading.setValue(Boolean.FALSE);
                // The note is cleared in the view model before the coroutine starts, so the screen
                // shows an empty note right away.
                viewModel.note.setValue("");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RemoveClientNoteCoroutine.RemoveClientNoteCoroutine(viewModel, continuation));
                return;
            }
            case 1: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                DocumentReviewViewModel viewModel = fragment.getViewModel();
                // The LiveData is updated first and the same isChecked is then passed to the
                // coroutine, so the shown state and the saved visibility come from one value.
                viewModel.isSigned.setValue(Boolean.valueOf(isChecked));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateFooterMessageVisibility.updateFooterMessageVisibility(viewModel, isChecked, continuation));
                return;
            }
            default: {
                DocumentReviewFragment fragment = this.fragment;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                DocumentReviewViewModel viewModel = fragment.getViewModel();
                // Same pattern as kind 1, using isPaid and the thank-you message visibility.
                viewModel.isPaid.setValue(Boolean.valueOf(isChecked));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateThankYouMessageVisibility.updateThankYouMessageVisibility(viewModel, isChecked, continuation));
                return;
            }
        }
    }
}
