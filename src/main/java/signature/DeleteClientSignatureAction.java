package signature;

import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;
import com.ixdenor.contractor.ui.signature.ClientSignatureViewModel;

import dialogs.Dialog2;
import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import scopes.ViewModelScopes;

/**
 * Confirm action for deleting the client signature.
 */
public final class DeleteClientSignatureAction extends Lambda implements Function1 {
    public final ClientSignatureDisplayFragment fragment;

    @Override
    public Object invoke(Object p1) {
        Dialog2 dialog = (Dialog2) p1;
        Preconditions.checkNotNullParameter(dialog, "dialog");
        ClientSignatureViewModel viewModel = fragment.getViewModel();

        // launched in the view model's coroutine scope
        kotlinx.coroutines.a_2.e(ViewModelScopes.getViewModelScope(viewModel), null, null, new ConsumeListener(viewModel, null), 3, null);

        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DeleteClientSignatureAction(ClientSignatureDisplayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
