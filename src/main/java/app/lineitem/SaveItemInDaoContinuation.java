/*
 * Holds the suspended state for AddLineItemViewModel.saveItem between resumptions and resumes it
 * with the result.
 */
package app.lineitem;

import com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel;

import app.billing.Item;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel", f = "AddLineItemViewModel.kt", l = {215}, m = "saveItemInDao")
public final class SaveItemInDaoContinuation extends ContinuationImpl {
    public Object item;
    public Object result;
    public int label;
    public final AddLineItemViewModel viewModel;
    public SaveItemInDaoContinuation(AddLineItemViewModel viewmodel, Continuation<? super SaveItemInDaoContinuation> continuation) {
        super((Continuation<Object>)continuation);
        this.viewModel = viewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this as a resumed call, so saveItem continues its
        // state machine rather than starting over. Result holds the value or failure delivered on
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveItem((Item) this.item, this);
    }
}
