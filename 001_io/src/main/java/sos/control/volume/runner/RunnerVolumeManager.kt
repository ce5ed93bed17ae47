package sos.control.volume.runner

import android.media.AudioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.volume.Volume
import sos.control.volume.VolumeManager
import sos.control.volume.android.AndroidVolumeManager
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.cmd.runner.Runner

/**
 * Sets the music stream's volume with the shell's media command through [runner] (the root
 * shell); reads go to Android's own manager.
 */
class RunnerVolumeManager internal constructor(
    private val android: AndroidVolumeManager,
    private val am: AudioManager,
    private val runner: Runner,
) : VolumeManager by android {

    override suspend fun canSetVolume(): Boolean = withContext(Dispatchers.IO) { runner.canExec() }

    override suspend fun setVolume(volume: Volume) {
        val stream = AudioManager.STREAM_MUSIC
        val index = volume.toInt(am.getStreamMaxVolume(stream))
        val command = "media volume --stream $stream --set $index"
        withContext(Dispatchers.IO) {
            val exitCode = runner.exec(command).waitFor()
            if (exitCode != 0) throw AbnormalTerminationException(exitCode, command)
        }
    }
}
