/*
 * Binds persistently to the middleware service and picks that service's component once, when the
 * object is built. The companion asks the package manager to resolve an action intent limited to
 * the middleware package. If nothing matches, it uses a fixed component instead. The connection
 * hands out the raw binder without wrapping it, and binds with no extra flags.
 */
package io.torronix.vendor.sharp.sicp.ipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import io.torronix.androidx.bindservice.persistent.PersistentConnection
import timber.log.Timber
import timber.log.v

class MiddlewareConnection(
    context: Context,
    handler: Handler
) : PersistentConnection<IBinder>(
    "MiddlewareService",
    context,
    handler,
    resolveServiceComponent(context),
    5L,
    2.0,
    10L,
    10L
) {

    /**
     * The binder is returned unchanged, so callers such as MiddlewareExchange wrap it in a
     * Messenger themselves.
     */
    override fun asInterface(binder: IBinder): IBinder {
        return binder
    }

    override fun getBindFlags(): Int {
        return 0
    }

    private companion object {

        /**
         * Runs as a superclass constructor argument, so each instance resolves the component once
         * and keeps that choice.
         */
        fun resolveServiceComponent(context: Context): ComponentName {
            val intent = Intent(SERVICE_ACTION)
                .setPackage("jp.co.sharp.visualsolutions.middleware")
            // A null result, meaning no service matched the intent, leads to the fixed component
            // below.
            val service = context.packageManager.resolveService(intent, 0)?.serviceInfo
            if (service != null) {
                val resolved = ComponentName(service.packageName, service.name)
                Timber.v { "Resolved ${resolved.flattenToShortString()}." }
                return resolved
            }

            // Service could not be resolved; use the well-known component.
            val component = legacyServiceComponent()
            Timber.v { "Fall back to ${component.flattenToShortString()}." }
            return component
        }

        private fun legacyServiceComponent(): ComponentName {
            return ComponentName(
                "jp.co.sharp.visualsolutions.middleware",
                "jp.co.sharp.visualsolutions.middleware.service.MiddlewareService"
            )
        }

        private const val SERVICE_ACTION = "jp.co.sharp.visualsolutions.MIDDLEWARE_SERVICE_ACTION"
    }
}
