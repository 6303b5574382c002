/*
 * Builds a main-thread dispatcher on an asynchronous Handler for the main looper. main is null if
 * any step throws, because runCatching swallows the failure. createHandler picks the public
 * factory, a hidden constructor or a plain Handler, depending on the API level and on what exists.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor
import java.lang.reflect.Method

internal object MainDispatcherLoader {

    val main: MainDispatcherBase? = runCatching { HandlerContext(createHandler(Looper.getMainLooper(), true)) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Async handlers come from createAsync on API 28+, otherwise from the hidden async constructor
    fun createHandler(looper: Looper, async: Boolean): Handler = if (async) {
        if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is static, so it is invoked with a null receiver; its handler's messages
            // are not held back by sync barriers.
            val method: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else {
            try {
                // Below API 28 the hidden three-argument constructor sets the async flag. If it is
                // missing, a normal synchronous Handler is used; only NoSuchMethodException is
                // caught.
                val ctor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                ctor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    } else {
        Handler(looper)
    }
}
