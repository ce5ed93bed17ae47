package io.torronix.android.feature.filesystem2.platform

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.storage.StorageManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.torronix.android.feature.filesystem2.domain.VolumeManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import sos.extra.broadcastreceiver.ktx.registerReceiver

/**
 * The volumes are the app's internal storage, named "internal", and each mounted removable volume
 * (SD card, USB drive), named by its UUID. Each root is [pathPrefix] under that directory.
 */
class AndroidVolumeManager @AssistedInject constructor(
    private val context: Context,
    private val storageManager: StorageManager,
    @Assisted("scheme") scheme: String,
    @Assisted("pathPrefix") private val pathPrefix: String,
    @Assisted coroutineScope: CoroutineScope,
) : VolumeManager {

    /** One receiver of the storage broadcasts, shared by every collector while any collects. */
    private val volumesChanged = context.registerReceiver(IntentFilter().apply {
        addAction(Intent.ACTION_MEDIA_MOUNTED)
        addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        addAction(Intent.ACTION_MEDIA_EJECT)
        addAction(Intent.ACTION_MEDIA_REMOVED)
        addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
        // The system sends these with the volume's file URI.
        addDataScheme("file")
    }).shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    override fun volumesChangedFlow(): Flow<Unit> = volumesChanged

    override fun getVolumeNames(): List<String> = volumes().keys.toList()

    override fun getVolume(volume: String): Pair<File, Boolean> =
        volumes()[volume] ?: throw IllegalArgumentException("No such volume: $volume")

    private fun volumes(): Map<String, Pair<File, Boolean>> {
        val volumes = linkedMapOf(INTERNAL to (File(context.filesDir, pathPrefix) to false))
        // A volume's directory is public API from R on; it is null while the volume isn't mounted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            for (volume in storageManager.storageVolumes) {
                val directory = volume.directory
                if (volume.isRemovable && directory != null) {
                    volumes[volume.uuid ?: continue] = File(directory, pathPrefix) to true
                }
            }
        }
        return volumes
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("scheme") scheme: String,
            @Assisted("pathPrefix") pathPrefix: String,
            coroutineScope: CoroutineScope,
        ): AndroidVolumeManager
    }

    private companion object {
        const val INTERNAL = "internal"
    }
}
