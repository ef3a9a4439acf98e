/*
 * Positive-button action for the client signature delete prompt. It launches ConsumeListener as a
 * coroutine in the client view model's viewModelScope and then dismisses the dialog without
 * waiting for it. Because the coroutine belongs to that scope, clearing the view model cancels it,
 * while closing the dialog does not.
 */
package signature;

import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;
import com.ixdenor.contractor.ui.signature.ClientSignatureViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class DeleteClientSignatureAction extends Lambda implements Function1 {
    public final ClientSignatureDisplayFragment fragment;

    @Override
    public Object invoke(Object p1) {
        MaterialDialog dialog = (MaterialDialog) p1;
        Preconditions.checkNotNullParameter(dialog, "dialog");
        ClientSignatureViewModel viewModel = fragment.getViewModel();

        // launched in the view model's coroutine scope
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsumeListener(viewModel, null));

        // Runs right after launch returns, independent of how the coroutine ends.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Keeps the fragment only to reach its view model when the button is pressed.
     */
    public DeleteClientSignatureAction(ClientSignatureDisplayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
