// Stand-in for timber.log.legacy.Timber, the Java-facing static form of the timber.log API (see ../Timber.kt):
// the calls reach the trees planted in timber.log.Timber.
package timber.log.legacy

import android.util.Log

import timber.log.Timber as Forest

object Timber {
    @JvmStatic fun d(message: String, vararg args: Any?) = d(null, message, *args)

    @JvmStatic fun d(throwable: Throwable?, message: String, vararg args: Any?) {
        if (Forest.isLoggable(Log.DEBUG, null)) Forest.rawLog(
            Log.DEBUG, null, throwable, if (args.isEmpty()) message else message.format(*args))
    }

    @JvmStatic fun e(throwable: Throwable?) = Forest.e(throwable)
}
