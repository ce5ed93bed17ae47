package sos.control.volume.vestel

import io.torronix.vendor.vestel.middleware.MiddlewareManager
import sos.control.volume.AbstractVolumeManager
import sos.control.volume.Volume
import sos.control.volume.create

/**
 * Volume (0..100) of Vestel displays through their test-tool middleware, whose replies end in the
 * level, as its backlight replies do.
 */
class VestelVolumeManager(
    private val vestel: MiddlewareManager,
) : AbstractVolumeManager() {

    override suspend fun canSetVolume() = true

    override suspend fun getVolume(): Volume {
        vestel.waitForConnection(5000)
        val result = vestel.sendCommand("GETVOLUME")
        val level = result.substringAfterLast(' ').toIntOrNull() ?: throw IllegalStateException(result)
        return create(level, 100)
    }

    override suspend fun setVolume(volume: Volume) {
        vestel.waitForConnection(5000)
        val level = volume.toInt(100)
        val result = vestel.sendCommand("SETVOLUME $level")
        check(result.substringAfterLast(' ').toIntOrNull() == level) { "expected=$level, actual=$result" }
        super.setVolume(volume)
    }
}
