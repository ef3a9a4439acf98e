/*
 * Runs one completion action for a task, chosen by the constructor that built the callback:
 * counting down a latch, finishing a bind request, or cancelling a scheduled future.
 */
package firebase.iid;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.a_2;

import messaging.ServiceBinder;
import messaging.ServiceState;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * describe:完成回调
 */
public final class CompletionCallback implements OnCompleteListener {
    // 0: count down a latch, 1: finish a bind request, otherwise: cancel a scheduled future
    public final int kind;
    public final Object target;

    public CompletionCallback(ServiceBinder.Request request) {
        kind = 1;
        target = request;
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is never read, so success, failure and cancellation all trigger the
        // same action.
        switch (kind) {
            case 0:
                CountDownLatch countDownLatch = (CountDownLatch) target;
                a_2 sharedState = FirebaseInstanceId.j;
                countDownLatch.countDown();
                break;
            case 1:
                ServiceBinder.Request request = (ServiceBinder.Request) target;
                int stateCode = ServiceState.code;
                request.finish();
                break;
            // Kind 2 lands here; passing false lets a running future finish instead of
            // interrupting it.
            default:
                ((ScheduledFuture) target).cancel(false);
                break;
        }
    }

    public CompletionCallback(CountDownLatch countDownLatch) {
        kind = 0;
        target = countDownLatch;
    }

    public CompletionCallback(ScheduledFuture scheduledFuture) {
        kind = 2;
        target = scheduledFuture;
    }
}
