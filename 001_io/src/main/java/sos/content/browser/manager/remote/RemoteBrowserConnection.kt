/*
 * Keeps a persistent binding to the browser service in the given package and turns the returned
 * binder into an IBrowserManager.
 */
package sos.content.browser.manager.remote

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import io.torronix.androidx.bindservice.persistent.PersistentConnection
import sos.content.browser.IBrowserManager

internal class RemoteBrowserConnection(
        context: Context,
        handler: Handler,
        packageName: String
) : PersistentConnection<IBrowserManager>(
        "RemoteBrowserConnection",
        context,
        handler,
        Intent("io.torronix.browser.intent.action.BIND_BROWSER").setPackage(packageName),
        5L,
        2.0,
        10L,
        10L
) {

    /**
     * Returning 0 leaves out Context.BIND_AUTO_CREATE.
     */
    override fun getBindFlags(): Int {
        return 0 // TODO use AUTO_CREATE?
    }

    /**
     * The standard AIDL stub gives back the local object when in the same process, otherwise a
     * proxy.
     */
    override fun asInterface(binder: IBinder): IBrowserManager {
        return IBrowserManager.Stub.asInterface(binder)
    }
}
