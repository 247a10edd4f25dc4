/*
 * Builds, through reflection, a main-looper Handler from Handler.createAsync while the object
 * initialises; any failure yields null.
 */
package app.ui.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

object AsyncHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps an async handler for the main looper; any failure leaves it null
        val mainHandler = runCatching {
            AsyncHandlerWrapper(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /**
     * The static method is looked up by name and invoked with a null receiver; a missing method
     * throws NoSuchMethodException, and an exception inside it arrives wrapped in
     * InvocationTargetException.
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createAsyncHandler(looper: Looper): Handler {
        val method = Handler::class.java.getDeclaredMethod(
            "createAsync", Looper::class.java
        )
        return method.invoke(null, looper) as Handler
    }

}
