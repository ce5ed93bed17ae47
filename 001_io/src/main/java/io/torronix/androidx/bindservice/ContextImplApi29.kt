/*
 * On SDK 29 and above, this uses the public Context.bindService overload that takes an executor,
 * wrapping the Handler in a HandlerExecutor.
 */
package io.torronix.androidx.bindservice

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler

internal object ContextImplApi29 : ContextImpl {

    override fun bindService(
        context: Context, intent: Intent, flags: Int, handler: Handler,
        conn: ServiceConnection
    ): Boolean {
        return context.bindService(intent, flags, HandlerExecutor(handler), conn)
    }

}
