package sos.device.info.firmware

import android.os.Build

/** Firmware versions the Android build itself carries. */
sealed class AndroidFirmware : Firmware {

    override suspend fun canRead(): Boolean = version().isNotEmpty()

    override suspend fun await(): String = version().ifEmpty { error("No firmware version.") }

    protected abstract fun version(): String

    /** The build's display id. */
    class Android : AndroidFirmware() {
        override fun version(): String = Build.DISPLAY.orEmpty()
    }

    /** Sharp PN-HM1 firmware counts by the build's incremental version. */
    class SharpPnHm1 : AndroidFirmware() {
        override fun version(): String = Build.VERSION.INCREMENTAL.orEmpty()
    }
}
