package sos.control.volume.philips

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.command.GetVolume
import io.torronix.vendor.philips.sicp.command.SetVolume
import io.torronix.vendor.philips.sicp.report.VolumeReport
import io.torronix.vendor.tpv.scalar.ScalarManager
import sos.control.volume.AbstractVolumeManager
import sos.control.volume.Volume
import sos.control.volume.create

/**
 * Volume (0..100) of Philips displays over SICP: a set goes to the speaker and the audio line
 * alike, and the audio line's level is read back.
 */
class PhilipsVolumeManager(
    private val sicp: PhilipsSicp,
    private val scalar: ScalarManager,
) : AbstractVolumeManager() {

    override suspend fun canSetVolume() = true

    override suspend fun getVolume(): Volume {
        scalar.waitForConnection(5000)
        val reply = sicp.execute(GetVolume)!!.throwIfFailure("get volume")
        return create((GetVolume.parseReport(reply) as VolumeReport).audio, 100)
    }

    override suspend fun setVolume(volume: Volume) {
        scalar.waitForConnection(5000)
        val value = volume.toInt(100)
        sicp.execute(SetVolume(value))!!.throwIfFailure("set volume $value")
        super.setVolume(volume)
    }
}
