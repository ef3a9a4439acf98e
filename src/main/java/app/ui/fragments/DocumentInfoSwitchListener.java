/*
 * Turns toggles of two switches on the document-info screen into background saves. Kind 0 stores
 * the client-signature visibility and any other kind stores the company-signature visibility. Both
 * saves run as coroutines in the view model's scope on the IO dispatcher. The listener only writes
 * and does not update any view itself.
 */
package app.ui.fragments;

import android.widget.CompoundButton;

import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel;

import java.util.Objects;

import app.document.coroutines.SetShowClientSignatureCoroutine;
import app.document.coroutines.SetShowCompanySignatureCoroutine;
import intrinsics.Preconditions;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class DocumentInfoSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the client-signature save, and any other value selects the company-signature save.
     */
    public final int kind;
    public final DocumentInfoFragment fragment;

    public DocumentInfoSwitchListener(DocumentInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                DocumentInfoFragment fragment = this.fragment;
                int init = DocumentInfoFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                DocumentInfoViewModel viewModel = fragment.getViewModel();
                // A null view model throws NullPointerException here, before any coroutine is
                // launched.
                Objects.requireNonNull(viewModel);
                // isChecked is captured by the lambda, so the coroutine saves the state as it was
                // at this toggle even if the switch changes again before the coroutine runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SetShowClientSignatureCoroutine.SetShowClientSignatureCoroutine(viewModel, isChecked, continuation));
                return;
            }
            default: {
                DocumentInfoFragment fragment = this.fragment;
                int init = DocumentInfoFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                DocumentInfoViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SetShowCompanySignatureCoroutine.SetShowCompanySignatureCoroutine(viewModel, isChecked, continuation));
                return;
            }
        }
    }
}
