/*
 * Coroutine body that removes one line item from the cart by id through the view model's
 * repository. invoke builds a fresh copy with create, bound to the given continuation, and then
 * runs invokeSuspend. invokeSuspend rethrows any failed result before calling the repository, then
 * returns Unit. The body has no suspension points, so it finishes in a single step.
 */
package app.lineitem;

import com.ixdenor.contractor.ui.lineitem.LineItemViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
      c = "com.ixdenor.contractor.ui.lineitem.LineItemViewModel$removeLineItemFromCart$1",
      f = "LineItemViewModel.kt",
      l = {},
      m = "invokeSuspend"
)
public final class RemoveLineItemFromCartAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LineItemViewModel viewModel;
   public final String lineItemId;

   public RemoveLineItemFromCartAction(LineItemViewModel viewModel, String lineItemId, Continuation<? super RemoveLineItemFromCartAction> completion) {
      // Arity 2 matches Function2, which takes a scope and a continuation.
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.lineItemId = lineItemId;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.viewModel.repository.removeLineItemFromCart(this.lineItemId);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Passes the captured view model and id along, so each launch runs with its own
      // continuation.
      return (Continuation)(new RemoveLineItemFromCartAction(this.viewModel, this.lineItemId, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RemoveLineItemFromCartAction)(Object)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
