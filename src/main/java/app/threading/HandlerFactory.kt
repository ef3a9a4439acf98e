/*
 * Builds Android Handlers, optionally asynchronous so their messages pass synchronization
 * barriers, choosing a public factory, a hidden constructor or a plain handler by platform level.
 * The object's initializer tries to wrap an async main-looper handler as a coroutine dispatcher
 * and discards any failure.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainDispatcher: HandlerDispatcher? = runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    /**
     * Creates a handler on [looper], asynchronous when [async] is set.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        // Handler.createAsync is public from API 28 and is reached here through reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Older platforms only expose the async flag through a hidden constructor
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without that constructor the result falls back to a synchronous handler.
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
