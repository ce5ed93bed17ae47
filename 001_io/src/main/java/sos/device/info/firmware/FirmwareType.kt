package sos.device.info.firmware

import android.os.Build

/** The firmware family, which picks the firmware files offered to this device. */
sealed interface FirmwareType {

    /** The family is the device's brand and model. */
    object BrandModel : FirmwareType

    /** A family the firmware names itself. */
    data class Named(val name: String) : FirmwareType
}

/** Philips (TPV) firmware families go by the board. */
object PhilipsFirmwareType {
    @JvmStatic
    fun get(): FirmwareType = FirmwareType.Named(Build.BOARD)
}
