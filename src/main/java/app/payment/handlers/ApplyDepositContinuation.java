/*
 * Coroutine body that saves a new deposit for the current document to the ViewModel's preferences;
 * invoke runs it straight to completion without suspending.
 */
package app.payment.handlers;

import app.billing.Deposit;
import app.document.DocumentManager;
import com.ixdenor.contractor.domain.model.enums.DepositType;
import com.ixdenor.contractor.ui.payment.AddDepositViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixdenor.contractor.ui.payment.AddDepositViewModel$applyDeposit$1", f = "AddDepositViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplyDepositContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int $amount;
    public final DepositType $depositType;
    public final AddDepositViewModel this$0;

    @Override
    public Object invoke(Object coroutinescope, Object continuation)
    {
        // create builds a fresh instance that carries the captured type, amount and ViewModel and
        // is bound to the given continuation, and that copy runs the body.
        return ((ApplyDepositContinuation) (Continuation) create(coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // Rethrows if the coroutine was resumed with a failure rather than a value.
        ResultKt.throwOnFailure(obj);
        // The document id and the timestamp are read when the body runs, not when the lambda was
        // constructed.
        Deposit deposit = new Deposit(DocumentManager.documentId, $depositType, $amount, System.currentTimeMillis());
        this$0.preferences.saveDeposit(deposit);
        return Unit.INSTANCE;
    }

    public ApplyDepositContinuation(DepositType x0, int i, AddDepositViewModel x1, Continuation continuation)
    {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        $depositType = x0;
        $amount = i;
        this$0 = x1;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation) new ApplyDepositContinuation($depositType, $amount, this$0, completion);
    }
}
