/*
 * Shared binding path below SDK 24. It repeats the framework's own service-binding steps using
 * hidden APIs reached through _Internals, then hands the final activity manager call to a subclass
 * through bindServiceImpl. First the LoadedApk turns the connection into a dispatcher tied to the
 * given Handler; then the intent is validated and prepared to leave the process, and the activity
 * token, package name and user id are gathered. The subclass's int result decides the outcome: a
 * negative value throws SecurityException, zero returns false and a positive value returns true.
 */
package io.torronix.androidx.bindservice

import android.app.ActivityThread
import android.app.IServiceConnection
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException

internal abstract class ContextImplBase : ContextImpl {

    override fun bindService(
        context: Context, intent: Intent, flags: Int, handler: Handler,
        conn: ServiceConnection
    ): Boolean {
        _Internals.warnIfCallingFromSystemProcess()
        return bindServiceCommon(context, intent, conn, flags, handler, getUserIdentifier())
    }

    private fun bindServiceCommon(context: Context, intent: Intent, connection: ServiceConnection, flags: Int, handler: Handler,
            userId: Int): Boolean {
        val loadedApk = _Internals.extractLoadedApk(context)
        val sd = loadedApk.getServiceDispatcher(connection, context, handler, flags.toLong())
        _Internals.validateServiceIntent(context, intent)
        try {
            val token = _Internals.getActivityToken(context)
            val finalFlags = if (token == null
                && (flags and Context.BIND_AUTO_CREATE) == 0
                && context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH
            ) {
                flags or Context.BIND_WAIVE_PRIORITY
            } else {
                flags
            }
            _Internals.prepareToLeaveProcessCompat(intent, context)
            val resolver = context.contentResolver
            val mainThread = _Internals.extractActivityThread(context)
            val opPackageName = context.getOpPackageNameCompat()
            val res = bindServiceImpl(
                mainThread, token, intent, resolver, sd, finalFlags, opPackageName,
                userId)
            if (res < 0) {
                throw SecurityException("Not allowed to bind to service $intent")
            }
            return res != 0
        } catch (e: RemoteException) {
            // This call never returns normally, which is why no return is needed after the catch.
            _Internals.rethrowFromSystemServerCompat(e)
        }
    }

    protected abstract fun bindServiceImpl(mainThread: ActivityThread, binder: IBinder?, service: Intent,
            contentResolver: ContentResolver, connection: IServiceConnection?, flags: Int, opPackageName: String,
            userId: Int): Int

}
