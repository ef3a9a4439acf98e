/*
 * Coroutine body that hands a captured deposit to the PaymentScheduleViewModel's repository;
 * invoke creates a fresh instance bound to the caller's continuation and runs it straight through.
 */
package app.payment.handlers;

import app.billing.Deposit;
import com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel$saveDeposit$1", f = "PaymentScheduleViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveDepositContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Deposit $deposit;
    public final PaymentScheduleViewModel this$0;

    @Override
    public Object invoke(Object coroutinescope, Object continuation) {
        return ((SaveDepositContinuation) (Continuation) create(coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failed resume result as an exception before any saving happens.
        ResultKt.throwOnFailure(obj);
        this$0.repository.saveDeposit($deposit);
        return Unit.INSTANCE;
    }

    public SaveDepositContinuation(PaymentScheduleViewModel x0, Deposit deposit1, Continuation continuation)
    {
        // Arity 2 covers the scope and continuation passed to invoke.
        super(2, continuation);
        this$0 = x0;
        $deposit = deposit1;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the ViewModel and deposit references into a new instance, so every run saves the
        // same deposit object.
        return (Continuation) new SaveDepositContinuation(this$0, $deposit, completion);
    }

}
