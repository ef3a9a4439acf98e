/*
 * Coroutine body that calls the Firebase callable function "isChargebackEnabled" with the given
 * parameters. It hands the resulting task to a StripeThenCallback with action 0 and the view
 * model. invoke builds a fresh instance through create and runs it with Unit. invokeSuspend
 * returns as soon as the callback is attached, without waiting for the call, so all handling of
 * the answer happens in that callback chain.
 */
package app.stripe;

import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel;

import com.google.firebase.functions.FirebaseFunctions;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.gms.tasks.Task;

@DebugMetadata(c="com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel$checkIfStripeChargeBackIsEnabled$1",f="ConnectWithStripeViewModel.kt",l={},m="invokeSuspend")
public final class ChargebackCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HashMap<String, String> params;
    public final ConnectWithStripeViewModel viewModel;


    @Override
    public Object invoke(Object o, Object o2) {
        return ((ChargebackCheckCoroutine) (Continuation) create(o, (Continuation<?>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public ChargebackCheckCoroutine(HashMap<String, String> params, ConnectWithStripeViewModel viewModel, Continuation<? super ChargebackCheckCoroutine> completion) {
        // The 2 is the lambda's arity, matching the two-argument invoke.
        super(2, (Continuation) completion);
        this.params = params;
        this.viewModel = viewModel;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only params and viewModel carry over into the new
        // instance bound to completion.
        return (Continuation)(new ChargebackCheckCoroutine(params, viewModel, (Continuation) completion));
    }

   @Override
    public final Object invokeSuspend(Object result) {
       // throwOnFailure rethrows if the resumed result holds a failure, so no call is made in that
       // case.
       ResultKt.throwOnFailure(result);
       Task task = FirebaseFunctions.getInstance().getHttpsCallable("isChargebackEnabled").call(params);
       ConnectWithStripeViewModel viewModel = this.viewModel;
       task.continueWith(new StripeThenCallback(viewModel,0));
       return Unit.INSTANCE;
    }

}
