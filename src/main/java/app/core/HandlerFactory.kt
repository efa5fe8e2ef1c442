/*
 * Builds async Handlers through reflection, and holds a wrapper around the main-looper handler
 * plus a Choreographer slot that can be read across threads.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * 为主线程 Looper 创建异步 Handler：SDK >= 28 反射调用 [Handler.createAsync]，
 * 旧版反射取 (Looper, Callback, boolean) 构造器，找不到时退回普通 Handler。
 */
internal object HandlerFactory {

    const val DEFAULT_LEVEL = 0

    /**
     * runCatching leaves this null if createHandler throws for the main looper, for example on a
     * reflection failure other than NoSuchMethodException.
     */
    private val mainHandler = runCatching { MainHandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()

    /**
     * Volatile, so a value written on one thread is seen by readers on other threads.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            // SDK >= 28：反射调用 Handler.createAsync(looper)
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // 旧版：反射取三参构造器，第三个参数 async 传 true
        val ctor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Only a missing constructor falls back here, and the plain Handler returned is not
            // async.
            return Handler(looper)
        }
        return ctor.newInstance(looper, null, true)
    }
}
