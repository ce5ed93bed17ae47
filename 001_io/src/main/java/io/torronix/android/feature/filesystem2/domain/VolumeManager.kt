package io.torronix.android.feature.filesystem2.domain

import kotlinx.coroutines.flow.Flow
import java.io.File

internal interface VolumeManager {

    val volumeNames: List<String>

    fun volumesChangedFlow(): Flow<Unit>

    /**
     * Returns null when no volume matches. Valid names come from volumeNames.
     */
    fun getVolume(volume: String): Pair<File, Boolean>?
}
