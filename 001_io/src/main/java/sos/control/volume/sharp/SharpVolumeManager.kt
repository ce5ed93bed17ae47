package sos.control.volume.sharp

import io.torronix.vendor.sharp.sicp.SharpSicp
import io.torronix.vendor.sharp.sicp.command.GetVolume
import io.torronix.vendor.sharp.sicp.command.SetVolume
import io.torronix.vendor.sharp.sicp.report.VolumeReport
import sos.control.volume.AbstractVolumeManager
import sos.control.volume.Volume
import sos.control.volume.create

/**
 * Volume of Sharp displays over SICP, on the display's 0..31 scale.
 */
class SharpVolumeManager(
    private val sicp: SharpSicp,
) : AbstractVolumeManager() {

    override suspend fun canSetVolume() = true

    override suspend fun getVolume(): Volume {
        val reply = sicp.execute(GetVolume).throwIfFailure("get volume")
        return create((GetVolume.parseReport(reply) as VolumeReport).volume, MAX)
    }

    override suspend fun setVolume(volume: Volume) {
        val value = volume.toInt(MAX)
        sicp.execute(SetVolume(value)).throwIfFailure("set volume $value")
        super.setVolume(volume)
    }

    private companion object {
        const val MAX = 31
    }
}
