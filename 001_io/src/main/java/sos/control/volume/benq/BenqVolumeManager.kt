/*
 * Sets and reads a display's volume through vendor control commands on a fixed 0..100 scale. Each
 * call first waits for the scalar connection with a 5000 timeout, then sends a command and throws
 * if the reply reports failure.
 */
package sos.control.volume.benq

import io.torronix.vendor.benq.sicp.BenqSicp
import io.torronix.vendor.benq.sicp.command.GetVolume
import io.torronix.vendor.benq.sicp.command.SetVolume
import io.torronix.vendor.benq.sicp.report.VolumeReport
import io.torronix.vendor.tpv.scalar.ScalarManager
import sos.control.volume.AbstractVolumeManager
import sos.control.volume.Volume
import sos.control.volume.create

class BenqVolumeManager(
    private val sicp: BenqSicp,
    private val scalar: ScalarManager
) : AbstractVolumeManager() {
    private companion object {
        const val scalarConnectionTimeout = 5000
        const val benqMaxVolume = 100
    }

    override suspend fun canSetVolume() = true

    override suspend fun getVolume(): Volume {
        scalar.waitForConnection(scalarConnectionTimeout)
        // A null reply fails the !! check, and a report that is not a VolumeReport fails the cast.
        val volumeReport = GetVolume.parseReport(
            sicp.execute(GetVolume)!!.throwIfFailure("get volume")
        ) as VolumeReport
        return create(volumeReport.volume, benqMaxVolume)
    }

    override suspend fun setVolume(volume: Volume) {
        scalar.waitForConnection(scalarConnectionTimeout)
        val benqVolume = volume.toInt(benqMaxVolume)
        sicp.execute(SetVolume(benqVolume))!!.throwIfFailure("set volume $benqVolume")
        // Reached only after the device accepted the command, because throwIfFailure throws before
        // this line otherwise.
        super.setVolume(volume)
    }
}
