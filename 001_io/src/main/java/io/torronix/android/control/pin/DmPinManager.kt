package io.torronix.android.control.pin

import android.app.KeyguardManager
import android.content.Context
import android.util.Log
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import sos.control.pin.PinManager
import timber.log.Timber

/**
 * Sets the lock screen PIN through the DM platform, which serves whitelisted apps.
 */
class DmPinManager(
    private val client: PlatformClient2,
    private val context: Context,
    private val keyguard: KeyguardManager,
) : PinManager {

    private val pinSet = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override suspend fun canCheckPin(): Boolean = false

    override suspend fun canGetPin(): Boolean = false

    /** A failing whitelist check (e.g. no DM platform here) is logged and reported as unable. */
    override suspend fun canSetPin(allowEmptyInput: Boolean): Boolean = withContext(Dispatchers.IO) {
        try {
            client.whitelist.isAppWhitelisted(context.packageName)
        } catch (e: Throwable) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, null, e.message ?: e.javaClass.simpleName)
            }
            false
        }
    }

    override suspend fun checkPin(input: String): Boolean = throw UnsupportedOperationException()

    override suspend fun getPin(): String = throw UnsupportedOperationException()

    override suspend fun setPin(newInput: String) {
        withContext(Dispatchers.IO) { client.security.setPin(newInput) }
        pinSet.tryEmit(Unit)
    }

    override suspend fun setPin(oldInput: String, newInput: String) {
        withContext(Dispatchers.IO) { client.security.setPin(newInput, oldInput) }
        pinSet.tryEmit(Unit)
    }

    override suspend fun isSecure(): Boolean = keyguard.isKeyguardSecure

    override fun pinSetFlow(): Flow<Unit> = pinSet.asSharedFlow()
}
