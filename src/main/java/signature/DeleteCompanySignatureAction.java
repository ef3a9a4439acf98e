package signature;

import com.ixdenor.contractor.ui.signature.CompanySignatureDisplayFragment;
import com.ixdenor.contractor.ui.signature.CompanySignatureViewModel;

import dialogs.Dialog2;
import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import scopes.ViewModelScopes;

/**
 * Confirm action for deleting the company signature.
 */
public final class DeleteCompanySignatureAction extends Lambda implements Function1 {
    public final CompanySignatureDisplayFragment fragment;

    @Override
    public Object invoke(Object p1) {
        Dialog2 dialog = (Dialog2) p1;
        Preconditions.checkNotNullParameter(dialog, "dialog");
        CompanySignatureViewModel viewModel = fragment.getViewModel();

        // launched in the view model's coroutine scope
        kotlinx.coroutines.a_2.e(ViewModelScopes.getViewModelScope(viewModel), null, null, new CompanyConsumeListener(viewModel, null), 3, null);

        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DeleteCompanySignatureAction(CompanySignatureDisplayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
