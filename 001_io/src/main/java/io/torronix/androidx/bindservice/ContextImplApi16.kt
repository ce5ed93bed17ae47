package io.torronix.androidx.bindservice

import android.app.ActivityThread
import android.app.IServiceConnection
import android.content.ContentResolver
import android.content.Intent
import android.os.IBinder

internal object ContextImplApi16 : ContextImplBase() {

    override fun bindServiceImpl(
        mainThread: ActivityThread, binder: IBinder?, service: Intent,
        contentResolver: ContentResolver, connection: IServiceConnection?, flags: Int,
        opPackageName: String, userId: Int
    ): Int {
        // Used below API 23. This activity manager call takes no package name, so opPackageName is
        // ignored. A negative result is turned into SecurityException by ContextImplBase.
        return _Internals.activityManagerService().bindService(
            mainThread.applicationThread,
            binder,
            service,
            service.resolveTypeIfNeeded(contentResolver),
            connection,
            flags,
            userId
        )
    }

}
