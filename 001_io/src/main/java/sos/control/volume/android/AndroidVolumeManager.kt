/*
 * Exposes the device's music stream volume as a VolumeManager, reading and writing AudioManager
 * directly and converting between Android's integer steps and Volume using the stream's maximum.
 * volumeFlow turns system volume-change broadcasts into fresh volume readings.
 */
package sos.control.volume.android

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import sos.control.volume.Volume
import sos.control.volume.VolumeManager
import sos.control.volume.create
import sos.extra.broadcastreceiver.ktx.registerReceiver

internal class AndroidVolumeManager(
    private val context: Context,
    private val am: AudioManager
) : VolumeManager {
    private companion object

    private val stream = AudioManager.STREAM_MUSIC

    override suspend fun canSetVolume() = true

    override suspend fun getVolume(): Volume {
        val max = am.getStreamMaxVolume(stream)
        val current = am.getStreamVolume(stream)
        return create(current, max)
    }

    override suspend fun setVolume(volume: Volume) {
        // The stream maximum is queried on every call rather than cached, and is the scale toInt
        // converts the Volume onto.
        val max = am.getStreamMaxVolume(stream)
        val androidValue = volume.toInt(max)
        try {
            am.setStreamVolume(
                stream,
                androidValue,
                0
            )
        } catch (e: SecurityException) {
            if (androidValue == 0) {
                // Setting volume to zero may throw SecurityException; fall back to the lowest level
                am.setStreamVolume(
                    stream,
                    1,
                    0
                )
            }
            // Either way the error is thrown, so the app is at least aware that something's wrong.
            throw e
        }
    }

    /**
     * Waits until 1000 ms pass with no further broadcast, so a burst of changes yields one
     * reading. Each emission comes from getVolume, not from the broadcast's contents.
     */
    override fun volumeFlow(): Flow<Volume> {
        return context.registerReceiver("android.media.VOLUME_CHANGED_ACTION")
            .debounce(1000)
            .map { getVolume() }
    }
}
