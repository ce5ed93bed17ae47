/*
 * Throws the exception that RemoteException.rethrowFromSystemServer returns; the Nothing type
 * means callers need no return after it.
 */
package io.torronix.androidx.bindservice

import android.annotation.TargetApi
import android.os.Build
import android.os.RemoteException

internal object RemoteExceptionApi24 {

    @TargetApi(Build.VERSION_CODES.R)
    fun rethrowFromSystemServer(exception: RemoteException): Nothing {
        throw exception.rethrowFromSystemServer()
    }

}
