package sos.device.info.firmware

import sos.extra.sysprops.SystemProperties

/** A vendor firmware version kept in one system property. */
abstract class PropertyFirmware(
    private val properties: SystemProperties,
    private val key: String,
) : Firmware {

    override suspend fun canRead(): Boolean = properties[key].isNotEmpty()

    override suspend fun await(): String = properties[key].ifEmpty { error("No firmware version in $key.") }
}

/** BenQ SL1K displays. */
class BenqFirmware(properties: SystemProperties) : PropertyFirmware(properties, "ro.benq.firmware.version")

/** BenQ SL2K displays (XBH platform). */
class BenqSl2kFirmware(properties: SystemProperties) : PropertyFirmware(properties, "ro.xbh.firmware.version")

/** Philips (TPV) displays. */
class PhilipsFirmware(properties: SystemProperties) : PropertyFirmware(properties, "ro.tpv.firmware.version")

/** Vestel displays. */
class VestelFirmware(properties: SystemProperties) : PropertyFirmware(properties, "ro.vestel.firmware.version")
