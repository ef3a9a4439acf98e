/*
 * Keeps the state of a suspended applyClient call on ClientDisplayViewModel. invokeSuspend stores
 * the resumed value, sets the label's sign bit and re-enters applyClient with this continuation,
 * returning whatever that call returns.
 */
package app.document.coroutines;

import com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel", f = "ClientDisplayViewModel.kt", l = {39}, m = "updateClientUi")
public final class UpdateClientUiContinuation extends ContinuationImpl {
    // Value kept across the suspension point
    public Object savedValue;
    // Result handed in on resumption, available to applyClient on re-entry.
    public Object result;
    // Resume point index; invokeSuspend ORs in Integer.MIN_VALUE before re-entering.
    public int label;
    public final ClientDisplayViewModel viewModel;

    public UpdateClientUiContinuation(ClientDisplayViewModel viewModel, Continuation<? super UpdateClientUiContinuation> $completion) {
        super((Continuation) $completion);
        // The view model that receives the re-entrant call; it is fixed for the continuation's
        // life.
        this.viewModel = viewModel;
    }

    @Override // coroutinebase.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks the call as a resumption of this continuation
        label |= Integer.MIN_VALUE;
        return this.viewModel.applyClient(null, this);

    }
}
