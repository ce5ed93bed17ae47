/*
 * Makes the raw activity manager bindService call on SDK 23, the only level mapped to this object,
 * after ContextImplBase has prepared the dispatcher, flags and caller details. The intent's MIME
 * type is resolved first, and the result code goes back unchanged for the base to interpret.
 */
package io.torronix.androidx.bindservice

import android.app.ActivityThread
import android.app.IServiceConnection
import android.content.ContentResolver
import android.content.Intent
import android.os.IBinder

internal object ContextImplApi23 : ContextImplBase() {

    override fun bindServiceImpl(
        mainThread: ActivityThread, binder: IBinder?, service: Intent,
        contentResolver: ContentResolver, connection: IServiceConnection?, flags: Int,
        opPackageName: String, userId: Int
    ): Int {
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
