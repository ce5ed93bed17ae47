/*
 * Reads and sets display brightness through the vendor MenuPictureFun delegate, running each
 * delegate call on the shared background thread through a coroutine dispatcher. canSetBrightness
 * reports whether the delegate can be created. The brightness methods convert between Brightness
 * and a 0–100 vendor scale.
 */
package sos.control.brightness.philips.sugarcane

import android.content.Context

import io.torronix.vendor.philips.sugarcane.menu.MenuPictureFun
import io.torronix.vendor.philips.sugarcane.menu.SmartPower

import java.util.concurrent.CancellationException

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.asCoroutineDispatcher

import sos.control.brightness.AbstractBrightnessManager
import sos.control.brightness.Brightness
import sos.control.brightness.create
import sos.extra.selinux.SELinuxCompat

import timber.log.Timber

class PhilipsSugarcaneBrightnessManager(
    private val context: Context,
) : AbstractBrightnessManager() {
    private val dispatcher by lazy {
        BackgroundThread.handler.asCoroutineDispatcher()
    }
    /**
     * NONE mode skips locking, and each access shown here runs inside withContext(dispatcher) on
     * the single background thread.
     */
    private val delegate: MenuPictureFun by lazy(LazyThreadSafetyMode.NONE) {
        MenuPictureFun.Factory.create(context)
    }

    override suspend fun canSetBrightness(): Boolean {
        try {
            check(!SELinuxCompat.isSELinuxEnforced()) { "SELinux must not be enforcing." }

            // Creating the vendor delegate fails when the API is unavailable.
            withContext(dispatcher) { delegate }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            return false
        }
    }

    override suspend fun getBrightness() = withContext(dispatcher) {
        delegate.getBrightness()
    }.let { create(it, 100) }

    override suspend fun setBrightness(brightness: Brightness) {
        if (brightness == Brightness.Automatic) {
            throw IllegalArgumentException() // Automatic brightness is not supported.
        }
        // Values that are neither relative nor automatic skip the vendor calls and reach only the
        // base implementation.
        if (brightness is Brightness.Relative) {
            val value = brightness.toInt(100)
            withContext(dispatcher) {
                delegate.setSmartPower(SmartPower.OFF)
                delegate.setBrightness(value)
            }
        }
        super.setBrightness(brightness)
    }
}
