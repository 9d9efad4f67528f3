/*
 * Builds Handlers whose messages are asynchronous. From API 28 it calls createAsync through
 * reflection. Below that it uses the hidden three-argument constructor, and falls back to a plain
 * Handler if that constructor is absent. The companion's init wraps a main-looper handler once.
 */
package app.compat.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class HandlerCompat {
    companion object {

        @Volatile
        private var choreographer: Choreographer? = null


        init {
            // wraps the main looper's handler; any failure leaves it null
            val mainContext: BaseHandlerContext? =
                    runCatching { MainHandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
        }

        fun createHandler(callback: Looper) :Handler{
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                // createAsync is static, so null is passed as the receiver of the reflective call.
                return method(null, callback) as Handler
            }
            // fall back to a plain handler when the async constructor is missing
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (err: NoSuchMethodException) {
                return Handler(callback)
            }
            // The true argument marks the handler's messages asynchronous, and no callback is set.
            return constructor.newInstance(callback, null, true)
        }
    }
}
