/*
 * Wraps about thirty small deferred actions in one Runnable, so that each can be posted to an
 * executor or handler as one object. Each constructor stores an integer tag and two operands, and
 * run() switches on the tag and casts the operands back to the types that constructor took. The
 * actions cover billing callbacks, connect and timeout handling for a messenger IPC client,
 * sign-in results, measurement start-up and component wiring, task continuations and listener
 * dispatch, and asset pack extraction and folder cleanup. The instance keeps no mutable state of
 * its own; any locking is done on the objects passed in, such as a holder's lock field or the
 * messenger client itself. Which slot, arg1 or arg2, holds which operand differs from one
 * constructor to the next, so each run() branch must read the slots exactly as its constructor
 * filled them.
 */
package app.runnable;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import analytics.AppEventCallback;
import analytics.FlagLoader;
import analytics.InitConfig;
import analytics.RolloutFlagLoader;

import auth.SignInApiClient;
import auth.SignInOptionsData;

import billingutil.BillingLogger;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.AssetPackState;

import common.ConnectionStatus;

import completion.ExceptionListener;
import completion.ResultHolder;
import completion.TaskHolderCompletion;

import app.phone.ServiceEventSink;

import ipc.MessengerBinder;
import ipc.MessengerClient;
import ipc.MessengerRequest;
import ipc.MessengerResponse;
import ipc.MessengerTask;

import measurement.AdStorage;
import measurement.AnalyticsLogger;
import measurement.AppContext;
import measurement.AppMeasurementImpl;
import measurement.BundleTask;
import measurement.ClientInfo;
import measurement.ConfigFetcher;
import measurement.ConsentDefaults;
import measurement.ConsentSettings;
import measurement.ConsentState;
import measurement.EventQueue;
import measurement.EventSender;
import measurement.FeatureFlagKeys;
import measurement.MeasurementScheduler;
import measurement.MeasurementService;
import measurement.ReceiverHelper;
import measurement.ScreenInfo;
import measurement.ServiceConnectionHolder;
import measurement.ServiceInitArgs;
import measurement.SessionState;
import measurement.TimeStore;
import measurement.UploadComponent;
import measurement.UploadCounter;
import measurement.UploadRunner;
import measurement.UploadService;
import measurement.UploadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import packages.PackageChecker;

import packdelivery.ApkTask;
import packdelivery.AssetPackController;
import packdelivery.AssetPackRequest;
import packdelivery.AssetPackTaskRunner;
import packdelivery.ChunkExtractor;
import packdelivery.ChunkTask;
import packdelivery.DirectoryTask;
import packdelivery.ExtractionException;
import packdelivery.ExtractionTask;
import packdelivery.ExtractorLoop;
import packdelivery.FileExtractionTask;
import packdelivery.SessionUpdateCall;
import packdelivery.SliceTask;

import platform.FeatureCheck;

import services.ApiClientCall;
import services.SendBundleTask;
import services.SignInCallbacks;
import services.SignInCoordinator;

import signin.ApiClientWrapper;

import taskoptions.CompletionOptions;
import taskoptions.FailureOptions;
import taskoptions.SuccessOptions;

import tasks.CompletableTask;
import tasks.CompleteListener;
import tasks.ContinuationFunction;
import tasks.FailureListener;
import tasks.ResultTask;
import tasks.SuccessFunction;
import tasks.SuccessListener;
import tasks.TaskContinuationHolder;
import tasks.TaskExecutionException;
import tasks.TaskExecutorHolder;
import tasks.TaskHolder;

import timing.TimeSource;

/**
 * Runs one of several deferred tasks; the constructor used decides which one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Set once by the chosen constructor and read only by run() to pick a branch. The tags in use
     * are 0 to 4 and 6 to 29; tag 29 has no case label and reaches the default branch, which calls
     * notifyException().
     */
    public final int taskType;

    /**
     * First operand. Depending on the constructor it holds either the first or the second
     * parameter, so never assume parameter order from the slot name.
     */
    public final Object arg1;
    /**
     * Second operand, filled the same way as arg1 and cast back in run() according to taskType.
     */
    public final Object arg2;

    /**
     * Tag 15: the service goes in arg2 and the callback in arg1, the reverse of the parameter
     * order; run() reads them that way.
     */
    public TaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, AppEventCallback appEventCallback) {
        taskType = 15;
        arg2 = appMeasurementDynamiteService;
        arg1 = appEventCallback;
    }

    /**
     * Tag 10: the queue is kept in arg2 and the bundle task in arg1; run() first checks that the
     * queue's measurement object is ready, then applies or removes the bundle.
     */
    public TaskRunnable(EventQueue eventQueue, BundleTask bundleTask) {
        taskType = 10;
        arg2 = eventQueue;
        arg1 = bundleTask;
    }

    /**
     * Tag 9 drives the long start-up branch in run(): the runtime object in arg2, the init
     * arguments in arg1.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.l_2 measurementRuntime, ServiceInitArgs serviceInitArgs) {
        taskType = 9;
        arg2 = measurementRuntime;
        arg1 = serviceInitArgs;
    }

    /**
     * Tag 12: sends the current screen; arg1 may hold null, which run() sends as an empty screen.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.p_2 serviceClient, ScreenInfo screenInfo) {
        taskType = 12;
        arg2 = serviceClient;
        arg1 = screenInfo;
    }

    /**
     * Tag 11: the Boolean in arg1 is handed to setCollectionEnabled, so whether a null value is
     * accepted depends on that method.
     */
    public TaskRunnable(SessionState sessionState, Boolean bool) {
        taskType = 11;
        arg2 = sessionState;
        arg1 = bool;
    }

    /**
     * Tag 6: handles a sign-in result; the call goes in arg2, the wrapper holding its statuses in
     * arg1.
     */
    public TaskRunnable(ApiClientCall apiClientCall, ApiClientWrapper apiClientWrapper) {
        taskType = 6;
        arg2 = apiClientCall;
        arg1 = apiClientWrapper;
    }

    /**
     * Tag 27: unlike the measurement constructors above, this one keeps parameter order, service
     * in arg1 and intent in arg2.
     */
    public TaskRunnable(com.google.android.play.core.assetpacks.h_2 packService, Intent intent) {
        taskType = 27;
        arg1 = packService;
        arg2 = intent;
    }

    /**
     * Tag 0: delivers a billing response to the purchases-updated listener with no purchase list.
     */
    public TaskRunnable(com.android.billingclient.api.b_2 billingClient, BillingResponse billingResponse) {
        taskType = 0;
        arg1 = billingClient;
        arg2 = billingResponse;
    }

    /**
     * Tag 2: a watchdog for a running future; the runnable in arg2 may be null and is then
     * skipped.
     */
    public TaskRunnable(Future future, Runnable runnable) {
        taskType = 2;
        arg1 = future;
        arg2 = runnable;
    }

    /**
     * Tag 3: completes a messenger connection; a null binder is allowed and makes run() fail all
     * waiting requests.
     */
    public TaskRunnable(MessengerClient messengerClient, IBinder iBinder) {
        taskType = 3;
        arg1 = messengerClient;
        arg2 = iBinder;
    }

    /**
     * Tag 4: a timeout for one request; only the request's id is read back, not the stored object
     * itself.
     */
    public TaskRunnable(MessengerClient messengerClient, MessengerRequest messengerRequest) {
        taskType = 4;
        arg1 = messengerClient;
        arg2 = messengerRequest;
    }

    /**
     * Tag 7: a plain forward of a string to the sink.
     */
    public TaskRunnable(ServiceEventSink serviceEventSink, String str) {
        taskType = 7;
        arg1 = serviceEventSink;
        arg2 = str;
    }

    /**
     * Tag 1: reports a consume result to the listener.
     */
    public TaskRunnable(ConsumeListener consumeListener, ConsumeResult consumeResult) {
        taskType = 1;
        arg1 = consumeListener;
        arg2 = consumeResult;
    }

    /**
     * Tag 13: the holder goes in arg2 and the component name in arg1.
     */
    public TaskRunnable(ServiceConnectionHolder serviceConnectionHolder, ComponentName componentName) {
        taskType = 13;
        arg2 = serviceConnectionHolder;
        arg1 = componentName;
    }

    /**
     * Tag 16: builds and wires the upload components; this shares its parameter type with tag 14,
     * and only the second parameter's type tells the two apart.
     */
    public TaskRunnable(AppMeasurementImpl appMeasurementImpl, UploadTask uploadTask) {
        taskType = 16;
        arg2 = appMeasurementImpl;
        arg1 = uploadTask;
    }

    /**
     * Tag 14: queues a runnable on the measurement object; here the object is in arg1, unlike tag
     * 16 where it sits in arg2.
     */
    public TaskRunnable(AppMeasurementImpl appMeasurementImpl, Runnable runnable) {
        taskType = 14;
        arg1 = appMeasurementImpl;
        arg2 = runnable;
    }

    /**
     * Tag 8: the scheduler goes in arg1 and the counter in arg2; run() can hand this same instance
     * back to the scheduler's worker.
     */
    public TaskRunnable(UploadCounter uploadCounter, MeasurementScheduler measurementScheduler) {
        taskType = 8;
        arg2 = uploadCounter;
        arg1 = measurementScheduler;
    }

    /**
     * Tag 25: the bundle is a session update; the extractor loop runs only if applying it reports
     * true.
     */
    public TaskRunnable(AssetPackController assetPackController, Bundle bundle) {
        taskType = 25;
        arg1 = assetPackController;
        arg2 = bundle;
    }

    /**
     * Tag 24: forwards a new asset pack state to the controller.
     */
    public TaskRunnable(AssetPackController assetPackController, AssetPackState assetPackState) {
        taskType = 24;
        arg1 = assetPackController;
        arg2 = assetPackState;
    }

    /**
     * Tag 26: the runner handles the payload of the request.
     */
    public TaskRunnable(AssetPackTaskRunner assetPackTaskRunner, AssetPackRequest assetPackRequest) {
        taskType = 26;
        arg1 = assetPackTaskRunner;
        arg2 = assetPackRequest;
    }

    /**
     * Tag 28: deletes outdated version folders for the pack named in the chunk task.
     */
    public TaskRunnable(ChunkExtractor chunkExtractor, ChunkTask chunkTask) {
        taskType = 28;
        arg1 = chunkExtractor;
        arg2 = chunkTask;
    }

    /**
     * Tag 29, which has no case label and so runs through the default branch into
     * notifyException(); the completion goes in arg2 and the result holder in arg1.
     */
    public TaskRunnable(TaskHolderCompletion taskHolderCompletion, ResultHolder resultHolder) {
        taskType = 29;
        arg2 = taskHolderCompletion;
        arg1 = resultHolder;
    }

    /**
     * Tag 17: arg2's fields are reused, lock holding the continuation function and listener
     * holding the target task.
     */
    public TaskRunnable(TaskHolder taskHolder, ResultTask task) {
        taskType = 17;
        arg2 = taskHolder;
        arg1 = task;
    }

    /**
     * Tag 19: the options value is not stored; only the holder and the task are kept.
     */
    public TaskRunnable(TaskHolder taskHolder, ResultTask task, CompletionOptions completionOptions) {
        taskType = 19;
        arg2 = taskHolder;
        arg1 = task;
    }

    /**
     * Tag 20: as for tag 19, the options value is not stored.
     */
    public TaskRunnable(TaskHolder taskHolder, ResultTask task, FailureOptions failureOptions) {
        taskType = 20;
        arg2 = taskHolder;
        arg1 = task;
    }

    /**
     * Tag 21: the holder and task are kept, and run() passes the task's result to the success
     * listener via notifyResult().
     */
    public TaskRunnable(TaskHolder taskHolder, ResultTask task, SuccessOptions successOptions) {
        taskType = 21;
        arg2 = taskHolder;
        arg1 = task;
    }

    /**
     * Tag 18: a continuation that returns another task, which the holder then follows.
     */
    public TaskRunnable(TaskContinuationHolder taskContinuationHolder, ResultTask task) {
        taskType = 18;
        arg2 = taskContinuationHolder;
        arg1 = task;
    }

    /**
     * Tag 22: a success continuation; the completion options are not stored, and the task's result
     * rather than the task is passed on.
     */
    public TaskRunnable(TaskContinuationHolder taskContinuationHolder, ResultTask task, CompletionOptions completionOptions) {
        taskType = 22;
        arg2 = taskContinuationHolder;
        arg1 = task;
    }

    /**
     * Tag 23: runs the callable and finishes the task with its value or its failure.
     */
    public TaskRunnable(CompletableTask completableTask, Callable callable) {
        taskType = 23;
        arg1 = completableTask;
        arg2 = callable;
    }

    /**
     * Holds the completion's lock across the null check and the call, so the listener that was
     * checked is the one invoked; with no listener this does nothing.
     */
    private final void notifyException() {
        synchronized (((TaskHolderCompletion) arg2).lock) {
            Object obj = arg2;
            if (((TaskHolderCompletion) obj).listener != null) {
                ExceptionListener listener = (ExceptionListener) ((TaskHolderCompletion) obj).listener;
                // arg1 is the result holder here, following the tag 29 constructor's slot order.
                ResultHolder resultHolder = (ResultHolder) arg1;
                Exception exception;
                // The exception is read under the result holder's own lock, nested inside the
                // completion lock, so these two locks are always taken in that order here; the
                // listener is called with whatever value was read, null included.
                synchronized (resultHolder.lock) {
                    exception = resultHolder.exception;
                }
                listener.onException(exception);
            }
        }
    }

    /**
     * Used for tag 21. getResult() is called while the holder's lock is held, so anything it
     * throws propagates out of run() with the lock released.
     */
    private final void notifyResult() {
        synchronized (((TaskHolder) arg2).lock) {
            Object obj = arg2;
            if (((TaskHolder) obj).listener != null) {
                ((SuccessListener) ((TaskHolder) obj).listener).onSuccess(((ResultTask) arg1).getResult());
            }
        }
    }

    /**
     * Used for tag 25. The session update runs first through the task runner; only a true result
     * starts draining the extraction queue, and a false result returns without logging.
     */
    private final void runExtractorLoop() {
        AssetPackController assetPackController = (AssetPackController) arg1;
        Bundle bundle = (Bundle) arg2;
        AssetPackTaskRunner assetPackTaskRunner = assetPackController.taskRunner;
        if (((Boolean) assetPackTaskRunner.execute(new SessionUpdateCall(assetPackTaskRunner, bundle, null))).booleanValue()) {
            ExtractorLoop extractorLoop = assetPackController.extractorLoop;
            Objects.requireNonNull(extractorLoop);
            TaskLogger logger = ExtractorLoop.logger;
            logger.log(3, "Run extractor loop", new Object[0]);
            // The atomic flag allows only one draining loop at a time: a second caller that finds
            // it already true logs and returns at once rather than waiting, and the running loop
            // picks up any tasks queued meanwhile.
            if (!extractorLoop.running.compareAndSet(false, true)) {
                logger.log(5, "runLoop already looping; return", new Object[0]);
                return;
            }
            // Each pass takes one task, dispatches it, and repeats until the queue yields no task.
            while (true) {
                ExtractionTask extractionTask = null;
                try {
                    // If next() throws, extractionTask stays null, so after the failure handling
                    // below the loop takes the no-task path and stops, exactly as if the queue
                    // were empty.
                    extractionTask = extractorLoop.taskQueue.next();
                } catch (ExtractionException e) {
                    ExtractorLoop.logger.log(6, "Error while getting next extraction task: %s", new Object[]{e.getMessage()});
                    int sessionId = e.sessionId;
                    // A negative session id means the error is tied to no session, so it is only
                    // logged; otherwise that session is marked done and then failed, in that
                    // order.
                    if (sessionId >= 0) {
                        extractorLoop.stateHolder.get().markDone(sessionId);
                        extractorLoop.failTask(sessionId, e);
                    }
                }
                if (extractionTask != null) {
                    try {
                        // Dispatch is by runtime type, one handler per task kind; a type matching
                        // none of them is logged and skipped, and the loop goes on.
                        if (extractionTask instanceof ApkTask) {
                            extractorLoop.apkTaskHandler.handle((ApkTask) extractionTask);
                        } else if (extractionTask instanceof DirectoryTask) {
                            extractorLoop.directoryTaskHandler.handle((DirectoryTask) extractionTask);
                        } else if (extractionTask instanceof FileExtractionTask) {
                            extractorLoop.fileTaskHandler.handle((FileExtractionTask) extractionTask);
                        } else if (extractionTask instanceof ChunkTask) {
                            extractorLoop.chunkTaskHandler.handle((ChunkTask) extractionTask);
                        } else if (extractionTask instanceof SliceTask) {
                            extractorLoop.sliceTaskHandler.handle((SliceTask) extractionTask);
                        } else {
                            ExtractorLoop.logger.log(6, "Unknown task type: %s", new Object[]{extractionTask.getClass().getName()});
                        }
                    } catch (Exception e) {
                        ExtractorLoop.logger.log(6, "Error during extraction task: %s", new Object[]{e.getMessage()});
                        extractorLoop.stateHolder.get().markDone(extractionTask.sessionId);
                        extractorLoop.failTask(extractionTask.sessionId, e);
                    }
                } else {
                    // The flag is cleared before leaving so a later call can start a new loop; if
                    // a task were queued just after next() returned null, it waits for that next
                    // call.
                    extractorLoop.running.set(false);
                    return;
                }
            }
        }
    }

    /**
     * Each case casts arg1 and arg2 to the types its constructor stored and returns; a wrong tag
     * for the stored types would fail with a ClassCastException.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Used only in case 8 as the zero value for the pending flag.
        int i = 0;
        switch (taskType) {
            // The listener is reached through the client's nested fields and the holder cast; null
            // is passed where the purchase list would go.
            case 0: {
                com.android.billingclient.api.b_2 billingClient = (com.android.billingclient.api.b_2) arg1;
                BillingResponse billingResponse = (BillingResponse) arg2;
                ((PurchaseUpdateHolder) billingClient.d_4.c_4).listener.onPurchasesUpdated(billingResponse, null);
                return;
            }
            // The result value comes from a static field on the billing class, and only the token
            // is taken from the consume result.
            case 1: {
                ConsumeListener consumeListener = (ConsumeListener) arg1;
                ConsumeResult consumeResult = (ConsumeResult) arg2;
                consumeListener.onConsumeResponse(com.android.billingclient.api.d_2.n, consumeResult.token);
                return;
            }
            // Watchdog for a slow task. If the future is neither done nor cancelled it is
            // cancelled with interruption, a warning is logged and the optional fallback runs; a
            // finished or already cancelled future makes this a no-op.
            case 2: {
                Future future = (Future) arg1;
                Runnable runnable = (Runnable) arg2;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            }
            // Runs while holding the client's monitor, so the binder, the state and the failure of
            // pending requests change together as one step.
            case 3: {
                MessengerClient messengerClient = (MessengerClient) arg1;
                IBinder iBinder = (IBinder) arg2;
                synchronized (messengerClient) {
                    // With a null binder no wrapper is built and every pending request is failed
                    // with code 0.
                    if (iBinder != null) {
                        try {
                            // Building the wrapper can throw RemoteException; then all pending
                            // requests fail with the exception's message and the state is left
                            // unchanged.
                            messengerClient.binder = new MessengerBinder(iBinder);
                        } catch (RemoteException e) {
                            messengerClient.failAll(0, e.getMessage());
                            return;
                        }
                        // The state is set before the follow-up task is queued, so that task runs
                        // only after the connected state has been written, and the executor's
                        // hand-off makes the write visible to it.
                        messengerClient.state = 2;
                        ((ScheduledExecutorService) messengerClient.holder.executor).execute(new MessengerTask(messengerClient, 1));
                        return;
                    }
                    messengerClient.failAll(0, "Null service connection");
                    return;
                }
            }
            // A request that was already answered and removed is no longer in the map, so a late
            // timeout does nothing. Example: if id 7 is still there, "Timing out request: 7" is
            // logged, the entry is removed, it fails with code 3, and the queue is drained.
            case 4: {
                MessengerClient messengerClient = (MessengerClient) arg1;
                int requestId = ((MessengerRequest) arg2).requestId;
                synchronized (messengerClient) {
                    MessengerRequest messengerRequest = messengerClient.requests.get(requestId);
                    if (messengerRequest != null) {
                        // 31 is only the builder's initial capacity; longer ids just grow it.
                        StringBuilder sb = new StringBuilder(31);
                        sb.append("Timing out request: ");
                        sb.append(requestId);
                        Log.w("MessengerIpcClient", sb.toString());
                        messengerClient.requests.remove(requestId);
                        messengerRequest.fail(new MessengerResponse(3, "Timed out waiting for response"));
                        messengerClient.drainQueue();
                    }
                }
                return;
            }
            // Handles a sign-in result in two stages: the wrapper's own status and then the status
            // inside its response must both succeed before the account and scopes are passed on.
            // Every branch then ends by calling q() on the call's client before returning.
            case 6: {
                ApiClientCall apiClientCall = (ApiClientCall) arg2;
                ApiClientWrapper apiClientWrapper = (ApiClientWrapper) arg1;
                com.google.android.gms.common.api.a_2.a_3<? extends SignInApiClient, SignInOptionsData> clientBuilder = ApiClientCall.clientBuilder;
                ConnectionStatus connectionStatus = apiClientWrapper.connectionStatus;
                if (connectionStatus.isSuccess()) {
                    com.google.android.gms.common.internal.l_2 response = apiClientWrapper.response;
                    // On a successful outer status the response must be present; if it is missing
                    // this throws NullPointerException with message "null reference" and skips the
                    // rest, the q() call included.
                    Objects.requireNonNull(response, "null reference");
                    connectionStatus = response.c;
                    if (connectionStatus.isSuccess()) {
                        SignInCallbacks signInCallbacks = apiClientCall.signInCallbacks;
                        com.google.android.gms.common.internal.f_2 accountAccessor = response.u();
                        Set<Scope> scopes = apiClientCall.scopes;
                        SignInCoordinator signInCoordinator = (SignInCoordinator) signInCallbacks;
                        Objects.requireNonNull(signInCoordinator);
                        // A success that carries no accessor or no scopes is logged and turned
                        // into a failure with status code 4.
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInCoordinator.onSignInFailed(new ConnectionStatus(4));
                        } else {
                            // The accessor and scopes are stored on the coordinator either way,
                            // but passed to its client only if it is already connected.
                            signInCoordinator.accountAccessor = accountAccessor;
                            signInCoordinator.requestedScopes = scopes;
                            if (signInCoordinator.connected) {
                                signInCoordinator.client.e(accountAccessor, scopes);
                            }
                        }
                    } else {
                        // The inner status failed: it is logged and then given to onSignInFailed,
                        // just as a failed outer status is in the else branch below.
                        String valueOf = String.valueOf(connectionStatus);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(valueOf);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        ((SignInCoordinator) apiClientCall.signInCallbacks).onSignInFailed(connectionStatus);
                    }
                } else {
                    ((SignInCoordinator) apiClientCall.signInCallbacks).onSignInFailed(connectionStatus);
                }
                ((com.google.android.gms.common.internal.b_2) apiClientCall.client).q();
                return;
            }
            // Delivers the string to the sink on whatever thread runs this.
            case 7:
                ((ServiceEventSink) arg1).onEvent((String) arg2);
                return;
            // prepare() always runs first; when shouldReschedule() is true this same runnable is
            // handed back to the scheduler's worker instead of handling the counter now.
            case 8: {
                ((MeasurementScheduler) arg1).prepare();
                if (FeatureCheck.shouldReschedule()) {
                    ((MeasurementScheduler) arg1).worker().q(this);
                } else {
                    // pending becomes 1 when pendingTime is nonzero. Example: pendingTime 5000
                    // gives pending 1, the field is reset to 0 and trigger() runs; pendingTime 0
                    // leaves everything untouched.
                    int pending = ((UploadCounter) arg2).pendingTime != 0L ? 1 : i;
                    ((UploadCounter) arg2).pendingTime = 0L;
                    if (pending != 0) {
                        ((UploadCounter) arg2).trigger();
                    }
                }
                return;
            }
            // First half of start-up: builds each component, calls j() on it and stores it on the
            // runtime, in a fixed order, then marks the runtime started; the second half, from the
            // reassignment of runtime onward, settles consent and stored ids.
            case 9: {
                com.google.android.gms.measurement.internal.l_2 measurementRuntime = (com.google.android.gms.measurement.internal.l_2) arg2;
                ServiceInitArgs serviceInitArgs = (ServiceInitArgs) arg1;
                measurementRuntime.f().h();
                Objects.requireNonNull(measurementRuntime.g.owner);
                MeasurementService measurementService = new MeasurementService(measurementRuntime);
                measurementService.initialize();
                measurementRuntime.v = measurementService;
                com.google.android.gms.measurement.internal.e_2 identity = new com.google.android.gms.measurement.internal.e_2(measurementRuntime, serviceInitArgs.initValue);
                identity.j();
                measurementRuntime.w = identity;
                com.google.android.gms.measurement.internal.g_2 storage = new com.google.android.gms.measurement.internal.g_2(measurementRuntime);
                storage.j();
                measurementRuntime.t = storage;
                com.google.android.gms.measurement.internal.p_2 serviceClient = new com.google.android.gms.measurement.internal.p_2(measurementRuntime);
                serviceClient.j();
                measurementRuntime.u = serviceClient;
                measurementRuntime.l.n();
                measurementRuntime.h.n();
                measurementRuntime.x = new EventSender(measurementRuntime);
                com.google.android.gms.measurement.internal.e_2 registeredIdentity = measurementRuntime.w;
                // Guards against a second start: once b is true for the stored identity another
                // run throws IllegalStateException before anything else in this half is repeated.
                if (registeredIdentity.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredIdentity.l();
                // The counter G is compared with F a few lines down; a mismatch only logs "Not all
                // components initialized" and start-up carries on.
                registeredIdentity.a.G.incrementAndGet();
                registeredIdentity.b = true;
                AnalyticsLogger analyticsLogger = measurementRuntime.d().l;
                measurementRuntime.g.getVersion();
                analyticsLogger.logValue("App measurement initialized, version", 42004L);
                measurementRuntime.d().l.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = identity.m();
                if (TextUtils.isEmpty(measurementRuntime.b)) {
                    if (measurementRuntime.t().H(appId)) {
                        measurementRuntime.d().l.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AnalyticsLogger analyticsLogger2 = measurementRuntime.d().l;
                        String valueOf = String.valueOf(appId);
                        analyticsLogger2.log(valueOf.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(valueOf) : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
                    }
                }
                measurementRuntime.d().m.a("Debug-level message logging enabled");
                if (measurementRuntime.F != measurementRuntime.G.get()) {
                    measurementRuntime.d().f.c("Not all components initialized", measurementRuntime.F, measurementRuntime.G.get());
                }
                // Set only after every component above was built and the log messages written.
                measurementRuntime.y = true;
                // The same operands are read again for the consent and id checks that follow.
                com.google.android.gms.measurement.internal.l_2 runtime = (com.google.android.gms.measurement.internal.l_2) arg2;
                InitConfig initConfig = ((ServiceInitArgs) arg1).initConfig;
                runtime.f().h();
                ConsentSettings storedConsent = runtime.q().s();
                com.google.android.gms.measurement.internal.j_2 prefsStore = runtime.q();
                com.google.android.gms.measurement.internal.l_2 prefsOwner = prefsStore.a;
                prefsStore.h();
                SharedPreferences preferences = prefsStore.o();
                // 100 is both the default source used when nothing new is chosen and the fallback
                // when no "consent_source" is stored.
                int consentSource = 100;
                int storedSource = preferences.getInt("consent_source", 100);
                ConsentDefaults consentDefaults = runtime.g;
                com.google.android.gms.measurement.internal.l_2 defaultsOwner = consentDefaults.owner;
                // Both defaults are read as nullable flags, so null means the setting is absent.
                Boolean adStorageDefault = consentDefaults.readFlag("google_analytics_default_allow_ad_storage");
                ConsentDefaults consentDefaults2 = runtime.g;
                com.google.android.gms.measurement.internal.l_2 defaultsOwner2 = consentDefaults2.owner;
                Boolean analyticsStorageDefault = consentDefaults2.readFlag("google_analytics_default_allow_analytics_storage");
                ConsentSettings newConsent;
                // The defaults win with source -10 when at least one of them is non-null and
                // r(-10) returns true. Example: ad storage true, analytics null and r(-10) true
                // give new consent (true, null) with source -10.
                if (adStorageDefault == null && analyticsStorageDefault == null || !runtime.q().r(-10)) {
                    // With a non-empty app id and a stored source in the listed set, consent is
                    // reset to UNSET with source -10, and no new consent is applied below.
                    if (!TextUtils.isEmpty(runtime.b().n())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        runtime.s().setConsent(ConsentSettings.UNSET, -10, runtime.H);
                        newConsent = null;
                    } else {
                        FlagLoader.provider.get().load();
                        // Consent from the init config is used only when r(30) is true, the config
                        // carries consent data, and the flag is off or the app id is empty; a
                        // result equal to UNSET is dropped.
                        if ((!runtime.g.isFlagEnabled(null, FeatureFlagKeys.CONSENT_DEFAULTS) || TextUtils.isEmpty(runtime.b().n())) && initConfig != null && initConfig.consentData != null
                                && runtime.q().r(30)) {
                            newConsent = ConsentSettings.fromValue(initConfig.consentData);
                            if (!newConsent.equals(ConsentSettings.UNSET)) {
                                consentSource = 30;
                            } else {
                                newConsent = null;
                            }
                        } else {
                            newConsent = null;
                        }
                    }
                } else {
                    newConsent = new ConsentSettings(adStorageDefault, analyticsStorageDefault);
                    consentSource = -10;
                }
                // A newly chosen consent is saved with its source and the timestamp H, and it
                // replaces the stored one that is applied just after.
                if (newConsent != null) {
                    runtime.s().setConsent(newConsent, consentSource, runtime.H);
                    storedConsent = newConsent;
                }
                runtime.s().applyConsent(storedConsent);
                // The first-open time is written only while the stored value is still 0, so later
                // starts keep the first value.
                if (runtime.q().e.a() == 0L) {
                    runtime.d().n.b("Persisting first open", runtime.H);
                    runtime.q().e.b(runtime.H);
                }
                ConsentState consentState = runtime.s().consentState;
                // Only when consent state is both enabled and pending is the stored value u
                // cleared.
                if (consentState.isEnabled() && consentState.isPending()) {
                    consentState.owner.q().u.b(null);
                }
                // When l() is false, j() decides whether the missing permission and component
                // checks are logged; either way the code then skips to setting n to true at the
                // end.
                if (!runtime.l()) {
                    if (runtime.j()) {
                        if (!runtime.t().E("android.permission.INTERNET")) {
                            runtime.d().f.a("App is missing INTERNET permission");
                        }
                        if (!runtime.t().E("android.permission.ACCESS_NETWORK_STATE")) {
                            runtime.d().f.a("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        // Component checks run only for a non-exempt package, and only when the
                        // defaults do not skip them.
                        if (!PackageChecker.of(runtime.a).isExempt() && !runtime.g.skipsComponentCheck()) {
                            if (!com.google.android.gms.measurement.internal.r_2.X(runtime.a)) {
                                runtime.d().f.a("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!com.google.android.gms.measurement.internal.r_2.D(runtime.a)) {
                                runtime.d().f.a("AppMeasurementService not registered/enabled");
                            }
                        }
                        runtime.d().f.a("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // The whole labelled block is skipped when both the GMP app id and the stored
                    // AdMob id are empty, so nothing is compared or written.
                    appIdCheck: {
                        if (TextUtils.isEmpty(runtime.b().n())) {
                            com.google.android.gms.measurement.internal.e_2 currentIdentity = runtime.b();
                            currentIdentity.i();
                            if (TextUtils.isEmpty(currentIdentity.l)) {
                                break appIdCheck;
                            }
                        }
                        com.google.android.gms.measurement.internal.r_2 checker = runtime.t();
                        String gmpAppId = runtime.b().n();
                        com.google.android.gms.measurement.internal.j_2 store = runtime.q();
                        store.h();
                        String string = store.o().getString("gmp_app_id", null);
                        com.google.android.gms.measurement.internal.e_2 currentIdentity = runtime.b();
                        currentIdentity.i();
                        String admobAppId = currentIdentity.l;
                        com.google.android.gms.measurement.internal.j_2 store2 = runtime.q();
                        store2.h();
                        // When p(...) reports a change between the current ids and the stored
                        // ones, local data is reset before the new ids are stored.
                        if (checker.p(gmpAppId, string, admobAppId, store2.o().getString("admob_app_id", null))) {
                            runtime.d().l.log("Rechecking which service to use due to a GMP App Id change");
                            com.google.android.gms.measurement.internal.j_2 store3 = runtime.q();
                            store3.h();
                            // The collection flag is read before the clear because clear() removes
                            // every key in that preferences file; it is written back right after
                            // if it was set.
                            Boolean collectionFlag = store3.q();
                            SharedPreferences.Editor edit = store3.o().edit();
                            edit.clear();
                            edit.apply();
                            if (collectionFlag != null) {
                                store3.p(collectionFlag);
                            }
                            runtime.v().l();
                            runtime.u.n();
                            runtime.u.l();
                            runtime.q().e.b(runtime.H);
                            runtime.q().g.b(null);
                        }
                        // Both ids are written after every comparison, so the next start compares
                        // against these values.
                        com.google.android.gms.measurement.internal.j_2 store4 = runtime.q();
                        String newGmpAppId = runtime.b().n();
                        store4.h();
                        SharedPreferences.Editor edit2 = store4.o().edit();
                        edit2.putString("gmp_app_id", newGmpAppId);
                        edit2.apply();
                        com.google.android.gms.measurement.internal.j_2 store5 = runtime.q();
                        com.google.android.gms.measurement.internal.e_2 identity2 = runtime.b();
                        identity2.i();
                        String newAdmobAppId = identity2.l;
                        store5.h();
                        SharedPreferences.Editor edit3 = store5.o().edit();
                        edit3.putString("admob_app_id", newAdmobAppId);
                        edit3.apply();
                    }
                    // Without granted consent the stored value g is cleared, so the cached id set
                    // next is the one read after that clear.
                    if (!runtime.q().s().isGranted()) {
                        runtime.q().g.b(null);
                    }
                    SessionState sessionState = runtime.s();
                    String storedId = runtime.q().g.a();
                    sessionState.cachedId.set(storedId);
                    RolloutFlagLoader.load();
                    // When the rollout flag is on but the remote config class cannot be loaded,
                    // any stored rollout data is cleared and a message logged; the exception is
                    // not rethrown.
                    if (runtime.g.isFlagEnabled(null, FeatureFlagKeys.REMOTE_CONFIG_ROLLOUTS)) {
                        com.google.android.gms.measurement.internal.n_2 classChecker = runtime.t();
                        try {
                            classChecker.a.a.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            if (!TextUtils.isEmpty(runtime.q().t.a())) {
                                runtime.d().i.a("Remote config removed with active feature rollouts");
                                runtime.q().t.b(null);
                            }
                        }
                    }
                    // With both ids empty, n is set to true and this returns early, skipping the
                    // collection setup below.
                    if (TextUtils.isEmpty(runtime.b().n())) {
                        com.google.android.gms.measurement.internal.e_2 identity3 = runtime.b();
                        identity3.i();
                        if (TextUtils.isEmpty(identity3.l)) {
                            runtime.q().n.b(true);
                            return;
                        }
                    }
                    boolean enabled = runtime.j();
                    SharedPreferences sharedPreferences = runtime.q().c;
                    // The deferred value is stored only when the preferences lack the key (or are
                    // absent) and the config does not defer collection; it is stored as the
                    // opposite of enabled.
                    if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !runtime.g.isCollectionDeferred()) {
                        runtime.q().t(!enabled);
                    }
                    if (enabled) {
                        runtime.s().enableCollection();
                    }
                    runtime.r().d.a();
                    runtime.z().y(new AtomicReference<>());
                    com.google.android.gms.measurement.internal.p_2 client = runtime.z();
                    Bundle bundle = runtime.q().w.a();
                    client.h();
                    client.i();
                    ClientInfo clientInfo = client.u(false);
                    // The bundle read from stored value w is sent as a task built from the client
                    // info.
                    client.s(new SendBundleTask(client, clientInfo, bundle));
                }
                // Reached on every path of case 9 except the early return above, which sets n to
                // true itself.
                runtime.q().n.b(true);
                return;
            }
            // After the readiness check, a payload whose u() is null removes the bundle, and any
            // other payload applies it.
            case 10: {
                ((EventQueue) arg2).measurement.verifyReady();
                if (((BundleTask) arg1).payload.u() == null) {
                    AppMeasurementImpl appMeasurementImpl = ((EventQueue) arg2).measurement;
                    BundleTask bundleTask = (BundleTask) arg1;
                    Objects.requireNonNull(appMeasurementImpl);
                    String packageName = bundleTask.packageName;
                    // A null package name throws NullPointerException; an unknown package, where
                    // findClient returns null, is skipped without error.
                    Objects.requireNonNull(packageName, "null reference");
                    ClientInfo clientInfo = appMeasurementImpl.findClient(packageName);
                    if (clientInfo != null) {
                        appMeasurementImpl.removeBundle(bundleTask, clientInfo);
                    }
                } else {
                    AppMeasurementImpl appMeasurementImpl = ((EventQueue) arg2).measurement;
                    BundleTask bundleTask = (BundleTask) arg1;
                    Objects.requireNonNull(appMeasurementImpl);
                    String packageName = bundleTask.packageName;
                    Objects.requireNonNull(packageName, "null reference");
                    ClientInfo clientInfo = appMeasurementImpl.findClient(packageName);
                    if (clientInfo != null) {
                        appMeasurementImpl.applyBundle(bundleTask, clientInfo);
                    }
                }
                return;
            }
            // Passes the value on with true as the second argument.
            case 11:
                ((SessionState) arg2).setCollectionEnabled((Boolean) arg1, true);
                return;
            // With no service connected this logs and returns without sending.
            case 12: {
                com.google.android.gms.measurement.internal.p_2 serviceClient = (com.google.android.gms.measurement.internal.p_2) arg2;
                com.google.android.gms.measurement.internal.d_2 service = serviceClient.d_4;
                if (service == null) {
                    serviceClient.a.d().f.a("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) arg1;
                    // A null screen is sent as id 0 with null name and class, still tagged with
                    // the app's package name.
                    if (screenInfo == null) {
                        service.h0(0L, null, null, ((com.google.android.gms.measurement.internal.p_2) arg2).a.a.getPackageName());
                    } else {
                        service.h0(screenInfo.instanceId, screenInfo.name, screenInfo.className, ((com.google.android.gms.measurement.internal.p_2) arg2).a.a.getPackageName());
                    }
                    ((com.google.android.gms.measurement.internal.p_2) arg2).r();
                    // r() runs only after a send that did not throw; a RemoteException is logged
                    // and skips it.
                    return;
                } catch (RemoteException e) {
                    ((com.google.android.gms.measurement.internal.p_2) arg2).a.d().f.b("Failed to send current screen to the service", e);
                    return;
                }
            }
            // Calls the static p on the holder's service and the component name.
            case 13:
                com.google.android.gms.measurement.internal.p_2.p(((ServiceConnectionHolder) arg2).service, (ComponentName) arg1);
                return;
            // The runnable is added to a list that is created on first use, then runPending() runs
            // the list.
            case 14: {
                ((AppMeasurementImpl) arg1).verifyReady();
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) arg1;
                Runnable runnable = (Runnable) arg2;
                appMeasurementImpl.worker().h();
                if (appMeasurementImpl.pendingRunnables == null) {
                    appMeasurementImpl.pendingRunnables = new ArrayList<>();
                }
                appMeasurementImpl.pendingRunnables.add(runnable);
                ((AppMeasurementImpl) arg1).runPending();
                return;
            }
            // Passes the callback from arg1 through the service's field a.
            case 15:
                ((AppMeasurementDynamiteService) arg2).a.s().p((AppEventCallback) arg1);
                return;
            // Builds and initializes each upload component and assigns it to the measurement
            // object in a fixed order, then marks the components ready.
            case 16: {
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) arg2;
                UploadTask uploadTask = (UploadTask) arg1;
                appMeasurementImpl.worker().h();
                UploadComponent uploadComponent = new UploadComponent(appMeasurementImpl);
                uploadComponent.initialize();
                appMeasurementImpl.uploadComponent = uploadComponent;
                ConsentDefaults consentDefaults = appMeasurementImpl.getConsentDefaults();
                AppContext appContext = appMeasurementImpl.appContext;
                Objects.requireNonNull(appContext, "null reference");
                consentDefaults.appContext = appContext;
                ReceiverHelper receiverHelper = new ReceiverHelper(appMeasurementImpl);
                receiverHelper.initialize();
                appMeasurementImpl.receiverHelper = receiverHelper;
                ConfigFetcher configFetcher = new ConfigFetcher(appMeasurementImpl);
                configFetcher.initialize();
                appMeasurementImpl.configFetcher = configFetcher;
                UploadService uploadService = new UploadService(appMeasurementImpl);
                uploadService.initialize();
                appMeasurementImpl.uploadService = uploadService;
                AdStorage adStorage = new AdStorage(appMeasurementImpl);
                adStorage.initialize();
                appMeasurementImpl.adStorage = adStorage;
                appMeasurementImpl.uploadRunner = new UploadRunner(appMeasurementImpl);
                // A count mismatch is only logged; componentsReady is set anyway.
                if (appMeasurementImpl.registeredComponents != appMeasurementImpl.initializedComponents) {
                    appMeasurementImpl.logs().f.c("Not all upload components initialized", appMeasurementImpl.registeredComponents, appMeasurementImpl.initializedComponents);
                }
                appMeasurementImpl.componentsReady = true;
                AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) arg2;
                appMeasurementImpl2.worker().h();
                UploadComponent uploadComponent2 = appMeasurementImpl2.uploadComponent;
                AppMeasurementImpl.checkInitialized(uploadComponent2);
                uploadComponent2.prepare();
                // The current time is stored only while the stored time is 0, so it records the
                // first start once. The clock is only checked for null; the value comes from
                // System.currentTimeMillis.
                if (appMeasurementImpl2.receiverHelper.timeStore.get() == 0L) {
                    TimeStore timeStore = appMeasurementImpl2.receiverHelper.timeStore;
                    Objects.requireNonNull((TimeSource) appMeasurementImpl2.clock());
                    timeStore.set(System.currentTimeMillis());
                }
                appMeasurementImpl2.onComponentsReady();
                return;
            }
            // A canceled source cancels the target without calling the continuation. Otherwise the
            // continuation's value, or its failure, completes the target stored in the holder's
            // listener field.
            case 17:
                if (((ResultTask) arg1).isCanceled()) {
                    ((CompletableTask) ((TaskHolder) arg2).listener).cancel();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationFunction) ((TaskHolder) arg2).lock).then((ResultTask) arg1);
                    } catch (TaskExecutionException e) {
                        // A TaskExecutionException is unwrapped when its cause is an Exception, so
                        // the target sees the original failure; any other cause keeps the wrapper.
                        if (e.getCause() instanceof Exception) {
                            ((CompletableTask) ((TaskHolder) arg2).listener).setException((Exception) e.getCause());
                        } else {
                            ((CompletableTask) ((TaskHolder) arg2).listener).setException(e);
                        }
                        return;
                    } catch (Exception e) {
                        ((CompletableTask) ((TaskHolder) arg2).listener).setException(e);
                        return;
                    }
                    ((CompletableTask) ((TaskHolder) arg2).listener).setResult(result);
                }
                return;
            // Unlike case 17 there is no check for a canceled source here. The continuation
            // returns another task, and the holder then waits on that task.
            case 18: {
                ResultTask next;
                try {
                    next = (ResultTask) ((ContinuationFunction) ((TaskContinuationHolder) arg2).continuation).then((ResultTask) arg1);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskContinuationHolder) arg2).taskCompletionSource.setException((Exception) e.getCause());
                    } else {
                        ((TaskContinuationHolder) arg2).taskCompletionSource.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    ((TaskContinuationHolder) arg2).taskCompletionSource.setException(e);
                    return;
                }
                // A null task fails the holder with NullPointerException; otherwise the holder is
                // added as success, failure and complete listener on the shared executor and is
                // finished by that task.
                if (next == null) {
                    ((TaskContinuationHolder) arg2).setException(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = TaskExecutorHolder.executor;
                    next.addOnSuccessListener(executor, (TaskContinuationHolder) arg2);
                    next.addOnFailureListener(executor, (TaskContinuationHolder) arg2);
                    next.addOnCompleteListener(executor, (TaskContinuationHolder) arg2);
                }
                return;
            }
            // The complete listener is called under the holder's lock; with no listener this does
            // nothing.
            case 19:
                synchronized (((TaskHolder) arg2).lock) {
                    Object obj = arg2;
                    if (((TaskHolder) obj).listener != null) {
                        ((CompleteListener) ((TaskHolder) obj).listener).onComplete((ResultTask) arg1);
                    }
                }
                return;
            // The task must hold an exception; if it has none this throws NullPointerException
            // with "null reference" while the lock is held.
            case 20:
                synchronized (((TaskHolder) arg2).lock) {
                    Object obj = arg2;
                    if (((TaskHolder) obj).listener != null) {
                        FailureListener listener = (FailureListener) ((TaskHolder) obj).listener;
                        Exception exception = ((ResultTask) arg1).getException();
                        Objects.requireNonNull(exception, "null reference");
                        listener.onFailure(exception);
                    }
                }
                return;
            // Delegates to notifyResult(), which locks the holder the same way.
            case 21:
                notifyResult();
                return;
            // Like case 18 but the continuation receives the task's result instead of the task,
            // and a CancellationException cancels the holder rather than failing it.
            case 22: {
                ResultTask next;
                try {
                    next = ((SuccessFunction) ((TaskContinuationHolder) arg2).continuation).then(((ResultTask) arg1).getResult());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskContinuationHolder) arg2).setException((Exception) e.getCause());
                    } else {
                        ((TaskContinuationHolder) arg2).setException(e);
                    }
                    return;
                } catch (CancellationException e) {
                    ((TaskContinuationHolder) arg2).onCanceled();
                    return;
                } catch (Exception e) {
                    ((TaskContinuationHolder) arg2).setException(e);
                    return;
                }
                if (next == null) {
                    ((TaskContinuationHolder) arg2).setException(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = TaskExecutorHolder.executor;
                    next.addOnSuccessListener(executor, (TaskContinuationHolder) arg2);
                    next.addOnFailureListener(executor, (TaskContinuationHolder) arg2);
                    next.addOnCompleteListener(executor, (TaskContinuationHolder) arg2);
                }
                return;
            }
            // An Exception from the callable fails the task; any other Throwable is wrapped in
            // RuntimeException because setException only takes an Exception.
            case 23:
                try {
                    ((CompletableTask) arg1).setResult(((Callable) arg2).call());
                } catch (Exception e) {
                    ((CompletableTask) arg1).setException(e);
                } catch (Throwable th) {
                    ((CompletableTask) arg1).setException(new RuntimeException(th));
                }
                return;
            // Forwards the state to the controller.
            case 24:
                ((AssetPackController) arg1).onStateChanged((AssetPackState) arg2);
                return;
            // All logic for this tag lives in runExtractorLoop().
            case 25:
                runExtractorLoop();
                return;
            // Only the request's payload goes to the runner.
            case 26:
                ((AssetPackTaskRunner) arg1).handle(((AssetPackRequest) arg2).payload);
                return;
            // Passes the intent on through the service's fields b and c.
            case 27: {
                com.google.android.play.core.assetpacks.h_2 packService = (com.google.android.play.core.assetpacks.h_2) arg1;
                Intent intent = (Intent) arg2;
                packService.b.a(packService.c, intent);
                return;
            }
            // Removes outdated version folders for one pack, using the storage's a() to find the
            // pack folder and its static h() to delete.
            case 28: {
                ChunkExtractor chunkExtractor = (ChunkExtractor) arg1;
                ChunkTask chunkTask = (ChunkTask) arg2;
                com.google.android.play.core.assetpacks.c_2 storage = chunkExtractor.storage;
                String packName = chunkTask.packName;
                int version = chunkTask.version;
                long subVersion = chunkTask.subVersion;
                File file = storage.a(packName);
                // Keep only the current version folder (and stale.tmp), and inside it only the current sub-version
                if (file.exists()) {
                    // Example: version 3 and sub-version 12. Every child other than "3" and
                    // "stale.tmp" is deleted, and inside "3" every entry except "12" is deleted;
                    // "stale.tmp" itself is kept without being scanned.
                    for (File child : file.listFiles()) {
                        if (!child.getName().equals(String.valueOf(version)) && !child.getName().equals("stale.tmp")) {
                            com.google.android.play.core.assetpacks.c_2.h(child);
                        } else if (child.getName().equals(String.valueOf(version))) {
                            for (File grandChild : child.listFiles()) {
                                if (!grandChild.getName().equals(String.valueOf(subVersion))) {
                                    com.google.android.play.core.assetpacks.c_2.h(grandChild);
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Only tag 29 among the constructed tags reaches here, and notifyException() casts
            // arg2 to TaskHolderCompletion.
            default:
                notifyException();
                return;
        }
    }
}
