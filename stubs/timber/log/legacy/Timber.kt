// Stand-in for timber.log.legacy.Timber, the Java-facing static form of the timber.log API (see ../Timber.kt).
package timber.log.legacy

import timber.log.Timber as Forest

object Timber {
    @JvmStatic fun d(message: String, vararg args: Any?) = Forest.d(message, *args)
    @JvmStatic fun d(throwable: Throwable?, message: String, vararg args: Any?) {
        if (Forest.isLoggable(android.util.Log.DEBUG, null)) Forest.rawLog(android.util.Log.DEBUG, null, throwable, message.format(*args))
    }
    @JvmStatic fun e(throwable: Throwable?, message: String, vararg args: Any?) = Forest.e(throwable, message, *args)
}
