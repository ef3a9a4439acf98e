/*
 * Runs as a two-argument suspending lambda that, once started, asks the captured
 * CreateDocumentViewModel to subscribe to one document id. create clones the lambda for a new
 * continuation, invoke builds that clone and runs its body at once, and invokeSuspend makes the
 * single call without suspending.
 */
package app.document.coroutines;

import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel$onDocumentCreated$1", f = "CreateDocumentViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnDocumentCreatedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Document id captured when the lambda is built; create copies it into every clone.
    public final String $documentId;
    public final CreateDocumentViewModel this$0;

    public OnDocumentCreatedAction(CreateDocumentViewModel createDocumentViewModel, String documentId, Continuation<? super OnDocumentCreatedAction> continuation) {
        // Arity 2 matches Function2; the completion continuation passed here receives the lambda's
        // result.
        super(2, (Continuation) continuation);
        this.this$0 = createDocumentViewModel;
        this.$documentId = documentId;
    }

    @Override // coroutinebase.ContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnDocumentCreatedAction(this.this$0, this.$documentId, (Continuation) continuation);
    }

    @Override // functions.Function2
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is not stored; the fresh clone runs with Unit as its incoming result.
        return ((OnDocumentCreatedAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutinebase.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the value passed in carries a failure, so a failed resumption never reaches
        // the subscribe call.
        ResultKt.throwOnFailure($result);
        this.this$0.subscribeToDocument(this.$documentId);
        // Completes at once because the body has no suspension point.
        return Unit.INSTANCE;
    }
}
