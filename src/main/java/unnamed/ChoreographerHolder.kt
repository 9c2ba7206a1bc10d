/*
 * Holds a process-wide Choreographer slot and builds main-looper Handlers that can be
 * asynchronous, so their messages are not held back by sync barriers.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object ChoreographerHolder {

    /**
     * Volatile so a value written on one thread is seen by readers on other threads.
     */
    @Volatile
    var choreographer: Choreographer? = null

    init {
        try {
            ChoreographerWrapper(Looper.getMainLooper().createHandler(true))
        } catch (_: Throwable) { null }
    }

    @JvmStatic
    fun Looper.createHandler(async: Boolean): Handler {
        // Below API 16, or when async is false, this returns a plain Handler; API 28 and later
        // call Handler.createAsync through reflection.
        return if (async && Build.VERSION.SDK_INT >= 16) {
            if (Build.VERSION.SDK_INT >= 28) {
                val createAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                )
                createAsync.invoke(null, this) as Handler
            } else {
                // Hidden constructor taking an "async" flag on older API levels
                try {
                    // The hidden three-argument constructor takes true as its async flag; if it is
                    // missing, a plain synchronous Handler is used.
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    constructor.newInstance(this, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(this)
                }
            }
        } else Handler(this)
    }

}
