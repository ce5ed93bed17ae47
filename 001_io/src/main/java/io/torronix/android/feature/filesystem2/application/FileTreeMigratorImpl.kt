package io.torronix.android.feature.filesystem2.application

import io.torronix.android.feature.filesystem2.domain.FileTreeMigrator
import io.torronix.android.feature.filesystem2.domain.VolumeManager

/**
 * Brings the tree into the layout the file system expects: each volume's root directory exists,
 * so that its root can be listed and written to from the first call.
 */
class FileTreeMigratorImpl(private val volumeManager: VolumeManager) : FileTreeMigrator {

    override fun doWork() {
        for (name in volumeManager.getVolumeNames()) {
            volumeManager.getVolume(name).first.mkdirs()
        }
    }
}
