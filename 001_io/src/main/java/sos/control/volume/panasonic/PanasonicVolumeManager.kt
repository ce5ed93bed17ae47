package sos.control.volume.panasonic

import io.torronix.vendor.panasonic.sicp.PanasonicSicp
import io.torronix.vendor.panasonic.sicp.command.GetVolume
import io.torronix.vendor.panasonic.sicp.command.SetVolume
import sos.control.volume.AbstractVolumeManager
import sos.control.volume.Volume
import sos.control.volume.create

/**
 * Volume (0..100) of Panasonic displays over their LAN control protocol.
 */
class PanasonicVolumeManager internal constructor(
    private val sicp: PanasonicSicp,
) : AbstractVolumeManager() {

    override suspend fun canSetVolume() = true

    override suspend fun getVolume(): Volume {
        val reply = sicp.execute(GetVolume).throwIfFailure("get volume")
        return create(GetVolume.parseReport(reply).volume, 100)
    }

    override suspend fun setVolume(volume: Volume) {
        val value = volume.toInt(100)
        sicp.execute(SetVolume(value)).throwIfFailure("set volume $value")
        super.setVolume(volume)
    }
}
