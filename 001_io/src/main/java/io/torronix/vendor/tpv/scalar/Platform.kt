/*
 * Picks the callback type by device brand: current is chosen once from Build.BRAND and builds a
 * callback whose updates reach the given block as Float.
 */
package io.torronix.vendor.tpv.scalar

import android.os.Build
import android.os.IInterface

internal sealed class Platform {
    abstract fun createTemperatureCallback(block: (Float) -> Unit): IInterface

    object Philips : Platform() {
        override fun createTemperatureCallback(block: (Float) -> Unit): IInterface {
            return PhilipsTemperatureCallback(block)
        }
    }

    object Benq : Platform() {
        override fun createTemperatureCallback(block: (Float) -> Unit): IInterface {
            return BenqTemperatureCallback(block)
        }
    }

    companion object {
        /**
         * This is an exact, case-sensitive match, so any other brand makes the first access to
         * current fail.
         */
        val current: Platform = when (Build.BRAND) {
            "Philips" -> Philips
            "BenQ" -> Benq
            else -> error("Unsupported platform: ${Build.BRAND}")
        }
    }
}
