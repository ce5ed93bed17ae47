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
        // Used below API 23. Compiled against SDK 35, whose activity manager call also takes
        // opPackageName and long flags. A negative result is turned into SecurityException by ContextImplBase.
        return _Internals.activityManagerService().bindService(
            mainThread.applicationThread,
            binder,
            service,
            service.resolveTypeIfNeeded(contentResolver),
            connection,
            flags.toLong(),
            opPackageName,
            userId
        )
    }

}
