package app.stripe;

import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel;

import callable.RequestOptions;
import cloud.FunctionsProvider;
import context.AppContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import results.Results;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tasks.Task;

@DebugMetadata(c="com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel$checkIfStripeChargeBackIsEnabled$1",f="ConnectWithStripeViewModel.kt",l={},m="invokeSuspend")
public final class ChargebackCheckCoroutine extends SuspendLambda implements Function2 {

    public final HashMap<String, String> params;
    public final ConnectWithStripeViewModel viewModel;


    @Override
    public Object invoke(Object o, Object o2) {
        // Each call builds a fresh coroutine from the captured fields, then runs it at once.
        return ((ChargebackCheckCoroutine)create(o, (Continuation<?>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public ChargebackCheckCoroutine(HashMap<String, String> params, ConnectWithStripeViewModel viewModel, Continuation<? super ChargebackCheckCoroutine> completion) {
        super(2, (Continuation) completion);
        this.params = params;
        this.viewModel = viewModel;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new ChargebackCheckCoroutine(params, viewModel, (Continuation) completion));
    }

   @Override
    public final Object invokeSuspend(Object result) {
       // Rethrows if the resumed value carries a failure, before any call is made.
       Results.throwOnFailure(result);
       // Calls the "isChargebackEnabled" callable function with params, with no suspension point.
       Task task = (FunctionsProvider.getFunctions(AppContext.INSTANCE)).call("isChargebackEnabled", params,new RequestOptions());
       ConnectWithStripeViewModel viewModel = this.viewModel;
       // The result is handled by StripeThenCallback action 0; the coroutine itself finishes at
       // once with Unit.
       task.l(new StripeThenCallback(viewModel,0));
       return Unit.INSTANCE;
    }

}
