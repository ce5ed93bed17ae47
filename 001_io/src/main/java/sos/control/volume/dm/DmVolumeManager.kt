package sos.control.volume.dm

import android.media.AudioManager
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.volume.Volume
import sos.control.volume.VolumeManager
import sos.control.volume.android.AndroidVolumeManager

/**
 * Sets the music stream's volume through the DM platform app, for an app it has whitelisted;
 * reads go to Android's own manager.
 */
class DmVolumeManager internal constructor(
    private val android: AndroidVolumeManager,
    private val am: AudioManager,
    private val dm: PlatformClient2,
) : VolumeManager by android {

    override suspend fun canSetVolume(): Boolean = withContext(Dispatchers.IO) {
        dm.whitelist.isThisAppWhitelisted()
    }

    override suspend fun setVolume(volume: Volume) {
        val stream = AudioManager.STREAM_MUSIC
        val index = volume.toInt(am.getStreamMaxVolume(stream))
        withContext(Dispatchers.IO) { dm.audio.setStreamVolume(stream, index, 0) }
    }
}
