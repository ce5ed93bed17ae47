/*
 * Restarts the Ethernet link through a vendor reconnect method on EthernetManager, then waits for
 * the secure setting "ethernet_on" to read 1. Callers check canUse before building an instance
 * with from. restartEthernet asks the manager to reconnect "eth0", pauses, then watches a flow of
 * the setting's values, giving up after five seconds. The flow reads the setting on
 * BackgroundThread's handler, both at start and on each change, and unregisters its observer when
 * collection stops.
 */
package sos.control.ethernet.restart.tpv

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.EthernetManager
import android.os.Build
import android.provider.Settings
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import sos.control.ethernet.restart.EthernetRestarter

/**
 * Relies on an API that is available on TPV's Nougat builds, but not in regular Nougat.
 *
 * **Permissions:**
 * - `android.permission.INTERACT_ACROSS_USERS`
 * - `android.permission.WRITE_SECURE_SETTINGS`
 * - `android.permission.ACCESS_NETWORK_STATE`
 */
class TpvNougatEthernetRestarter private constructor(
    private val contentResolver: ContentResolver,
    private val impl: EthernetManager
) : EthernetRestarter {

    /**
     * The dispatcher used to call EthernetManager functions.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canRestartEthernet(): Boolean = true

    override suspend fun restartEthernet() {
        // The manager call runs on dispatcher, Dispatchers.IO by default, so it stays off the
        // caller's thread.
        withContext(dispatcher) { impl.reconnect("eth0") }
        // Waiting one second before the first read means a value set before the reconnect is less
        // likely to end the wait at once.
        delay(1_000L)
        try {
            withTimeout(5_000L) {
                // Ends on the first emitted 1 and skips any other value. Leaving the flow runs its
                // awaitClose cleanup.
                ethernetOnFlow().first { it == 1 }
            }
        } catch (ex: TimeoutCancellationException) {
            // Callers get a plain TimeoutException here instead of a cancellation exception.
            throw TimeoutException("Ethernet restart timed out.")
        }
    }

    private suspend fun ethernetOnFlow(): Flow<Int> = callbackFlow {
        val check = Runnable {
            // The runnable runs on the handler thread, not in a coroutine, so it sends with
            // trySendBlocking. A missing setting reads as 0.
            trySendBlocking(Settings.Secure.getInt(contentResolver, "ethernet_on", 0))
        }
        val uri = Settings.Secure.getUriFor("ethernet_on")
        val handler = BackgroundThread.handler
        val observer = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) = check.run()
        }
        contentResolver.registerContentObserver(uri, false, observer)

        // The first check emits the current value even if the setting never changes after
        // registration.
        handler.post(check)

        awaitClose {
            handler.removeCallbacks(check)
            contentResolver.unregisterContentObserver(observer)
        }
    }

    companion object {
        @SuppressLint("WrongConstant")
        private fun getEthernetManager(context: Context): EthernetManager {
            // Main.immediate runs the lookup in place when already on the main thread and
            // otherwise blocks until the main thread has done it.
            return runBlocking(Dispatchers.Main.immediate) {
                context.getSystemService("ethernet") as EthernetManager
            }
        }

        @SuppressLint("PrivateApi")
        private fun hasTpvEthernetManager(): Boolean {
            return try {
                // Looks up reconnect(String) by reflection. Any Throwable, such as a missing class
                // or method, means unsupported.
                val clazz = Class.forName("android.net.EthernetManager")
                clazz.getDeclaredMethod("reconnect", String::class.java)
                true
            } catch (ex: Throwable) {
                false
            }
        }

        fun from(context: Context): TpvNougatEthernetRestarter {
            val appContext = context.applicationContext
            val contentResolver: ContentResolver = appContext.contentResolver
            val ethernetManager = getEthernetManager(appContext)
            return TpvNougatEthernetRestarter(contentResolver, ethernetManager)
        }

        /**
         * Each check and enforceCallingOrSelfPermission throws on failure, and runCatching turns
         * any such failure into false.
         */
        fun canUse(context: Context): Boolean = runCatching {
            check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                "TpvNougatEthernetRestarter requires API ${Build.VERSION_CODES.N}."
            }
            check(hasTpvEthernetManager()) {
                "Device doesn't support TPV's EthernetManager."
            }

            context.enforceCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE", null)
            context.enforceCallingOrSelfPermission("android.permission.INTERACT_ACROSS_USERS", null)
            context.enforceCallingOrSelfPermission("android.permission.WRITE_SECURE_SETTINGS", null)
            check(getEthernetManager(context.applicationContext) != null) { "ethernetManager == null" }
        }.isSuccess
    }
}
