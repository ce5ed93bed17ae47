/*
 * Contract for binding a service so its connection callbacks go through the given Handler;
 * ContextCompat picks one implementation for each SDK level.
 */
package io.torronix.androidx.bindservice

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler

internal interface ContextImpl {

    fun bindService(
        context: Context,
        intent: Intent,
        flags: Int,
        handler: Handler,
        conn: ServiceConnection
    ): Boolean

}
