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
        name = "RemoteBrowserConnection",
        context = context,
        handler = handler,
        intent = Intent("io.torronix.browser.intent.action.BIND_BROWSER").setPackage(packageName),
        backoffStart = 5,
        backoffFactor = 2.0,
        backoffCeilingSeconds = 10,
        mtbdSeconds = 10
) {

    /**
     * Without BIND_AUTO_CREATE, binding does not start the service; it connects only while the
     * service is already running.
     */
    override fun getBindFlags(): Int {
        return 0 // TODO use AUTO_CREATE?
    }

    override fun asInterface(binder: IBinder): IBrowserManager {
        return IBrowserManager.Stub.asInterface(binder)
    }
}
