/*
 * Routes the completion of a Play services task to one of three callers, chosen by callbackType,
 * which each public constructor fixes: 0 for a Firestore gRPC call, 1 for a storage continuation
 * and 2 for cloud document creation. caller, payload and callee are stored untyped and cast back
 * in onComplete, so they must match the constructor that set the type. For type 0 the task yields
 * a ClientCall, which is stored in a shared array, started with built headers and asked for one
 * message. Type 1 forwards a continuation's outcome to a TaskCompletionSource, and type 2 passes a
 * returned document id to DocumentManager and a coroutine.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.functions.HttpsCallableResult
import com.google.firebase.storage.StorageTask
import com.ixdenor.contractor.domain.model.enums.DocumentType
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel
import app.document.DocumentManager
import app.document.coroutines.OnDocumentCreatedAction
import io.grpc.ClientCall
import io.grpc.Metadata
import kotlinx.coroutines.launch
import logging.AppLogger
import runnables.ListenerRunnable

// callbackType selects which caller this listener serves; it is set by the constructors below.
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class CompletionCallbackHandler private constructor(@JvmField val callbackType : Int,
@JvmField val caller : Any, @JvmField val payload : Any, @JvmField val callee : Any) : OnCompleteListener<Any> {
    /**
     * Dispatches on callbackType, and any value other than 0, 1 or 2 does nothing. Type 0 reads
     * p0.result without checking isSuccessful, so a failed task surfaces as the exception that
     * Task.getResult raises.
     */
    override fun onComplete(p0: Task<Any>) {
        when(callbackType) {
            0 -> {
                val firestoreChannel = caller as FirestoreChannel
                val arrCall  = payload as Array<ClientCall<Any, Any>>
                val observer = callee as StreamObserver
                // The same array is handed to the CallListener built next, so the call goes into
                // slot 0 first and the listener and the later request(1) both see the same
                // ClientCall.
                arrCall[0] = p0.result as ClientCall<Any, Any>
                val call = arrCall[0]
                val proxy = CallListener(firestoreChannel, observer, arrCall)
                val headers = Metadata()
                // The user-agent value is one string that joins CLIENT_VERSION and a fixed library
                // version in the form "<client> fire/<version> grpc/".
                headers.put(
                    FirestoreChannel.USER_AGENT_KEY,
                    String.format(
                        "%s fire/%s grpc/",
                        FirestoreChannel.CLIENT_VERSION,
                        "23.0.3"
                    )
                )
                headers.put(FirestoreChannel.GOOGLE_API_CLIENT_KEY, firestoreChannel.databaseName)
                val listener: ConsumeListener? = firestoreChannel.consumeListener
                // The optional headers are added only when a consume listener is set and both of
                // its providers return non-null. The listener is cast to ClientMetadataProvider,
                // so it must also be one.
                if( listener != null ) {
                    val metadataProvider = listener as ClientMetadataProvider
                    if (metadataProvider.heartBeatInfoProvider.get() != null && metadataProvider.userAgentProvider.get() != null) {
                        val fsEpoch = c0.g_2.i(metadataProvider.heartBeatInfoProvider.get().a("fire-fst"))
                        // The retry-count header is written only for a nonzero result, as its
                        // decimal string: 3 becomes "3", and 0 leaves the header out.
                        if (fsEpoch != 0) headers.put(
                            ClientMetadataProvider.RETRY_COUNT_KEY,
                            java.lang.String.valueOf(fsEpoch)
                        )
                        headers.put(ClientMetadataProvider.APP_CHECK_KEY, metadataProvider.userAgentProvider.get().a())
                        val firebaseOptions = metadataProvider.firebaseOptions
                        if (firebaseOptions != null) {
                            val applicationId = firebaseOptions.b
                            // An empty application id is skipped, so no empty instance header is
                            // sent.
                            if (applicationId.length != 0) headers.put(ClientMetadataProvider.FIREBASE_INSTANCE_KEY, applicationId)
                        }

                    }
                }

                // The order matters: the call is started with its listener and headers, then the
                // stream's AsyncListener runs on its own executor, and only then is one message
                // requested.
                call.start(proxy, headers)
                // callee is cast both as StreamObserver and as AbstractStream.AsyncListener, so
                // the object passed in must implement both.
                val callee2 = callee as AbstractStream.AsyncListener
                callee2.executor.execute(ListenerRunnable(callee2))
                arrCall[0].request(1)
            }
            2 -> {
                val preferred = caller as CreateDocumentViewModel
                val documentType = payload as DocumentType
                val task = callee as Task<Any?>
                if (p0.isSuccessful) {
                    val httpsCallableResult = p0.result as HttpsCallableResult
                    // On success the callable's data must be a HashMap holding a String under
                    // "documentId", or the casts throw.
                    val payLoad : HashMap<*, *> = httpsCallableResult.data as HashMap<*, *>
                    val documentId = payLoad["documentId"] as String
                    AppLogger.debug("Document created in cloud $documentId")
                    // DocumentManager is initialized with the new id and type before the coroutine
                    // that reacts to the creation is launched.
                    DocumentManager.initialize(documentId, documentType)
                    preferred.viewModelScope.launch {
                        OnDocumentCreatedAction(preferred, documentId)
                    }
                } else {
                    // On failure the exception comes from the task given to the constructor rather
                    // than from p0, and nothing is logged when it is null.
                    val e = task.exception
                    e?.let {
                        AppLogger.error(it, "handleException")
                    }
                }
            }
            1 -> {
                val storageTask = caller as StorageTask<*>
                val firstResult = payload as Continuation<Any?, Any?>
                val task = callee as TaskCompletionSource<Any?>
                val result : Any?
                try {
                    // The continuation is applied to the storage task held in caller, not to p0.
                    // Its return value, or the exception it throws, decides how the completion
                    // source ends.
                    result = firstResult.then(storageTask as Task<Any?>)
                } catch (e: RuntimeExecutionException) {
                    var exception : Exception = e
                    // A RuntimeExecutionException is unwrapped when its cause is an Exception, so
                    // the source fails with the underlying error rather than the wrapper.
                    if (e.cause is Exception) exception = e.cause as Exception
                    task.setException(exception)
                    return
                } catch (e: Exception) {
                    task.setException(e)
                    return
                }
                // setResult on an already completed TaskCompletionSource throws
                // IllegalStateException, so the result is set only if nothing has completed the
                // source yet.
                if (!task.task.isComplete) task.setResult(result)
            }
        }
    }

    /**
     * Each constructor fixes callbackType and puts its three arguments into caller, payload and
     * callee in the order onComplete's casts expect.
     */
    constructor(storageTask: StorageTask<*>, continuation: Continuation<*, *>, completionSource: TaskCompletionSource<*>) :
            this(1, storageTask, continuation, completionSource)

    constructor(viewModel: CreateDocumentViewModel, type: DocumentType, task: Task<*>) :
            this(2, viewModel, type, task)

    constructor(firestoreChannel: FirestoreChannel, calls: Array<ClientCall<*, *>>, observer: StreamObserver) :
            this(0, firestoreChannel, calls, observer)


}
