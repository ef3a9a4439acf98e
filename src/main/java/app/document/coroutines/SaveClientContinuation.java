/*
 * Holds the state of one suspended importContact call on ImportContactViewModel. When resumed,
 * invokeSuspend records the incoming value, flags the label and calls importContact again with
 * itself, so the method can continue after its suspension point.
 */
package app.document.coroutines;

import com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel", f = "ImportContactViewModel.kt", l = {121}, m = "saveClient")
public final class SaveClientContinuation extends ContinuationImpl {
    // Value kept across the suspension point
    public Object savedValue;
    // Value delivered on resumption, left here for importContact to read once it re-enters.
    public Object result;
    // Resume point index; invokeSuspend sets its sign bit before each re-entry.
    public int label;
    public final ImportContactViewModel viewModel;

    public SaveClientContinuation(ImportContactViewModel viewModel, Continuation<? super SaveClientContinuation> $completion) {
        super((Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override // coroutinebase.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks the call as a resumption of this continuation
        label |= Integer.MIN_VALUE;
        // Whatever importContact returns becomes this continuation's step result.
        return this.viewModel.importContact(null, this);

    }
}
