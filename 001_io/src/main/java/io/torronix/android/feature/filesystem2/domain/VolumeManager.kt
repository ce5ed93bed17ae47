package io.torronix.android.feature.filesystem2.domain

import kotlinx.coroutines.flow.Flow
import java.io.File

interface VolumeManager {

    fun getVolumeNames(): List<String>

    fun volumesChangedFlow(): Flow<Unit>

    /**
     * Throws when no volume matches. Valid names come from getVolumeNames.
     */
    fun getVolume(volume: String): Pair<File, Boolean>
}
