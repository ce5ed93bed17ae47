package io.torronix.android.info

import io.torronix.android.feature.filesystem2.domain.VolumeManager
import java.io.File
import sos.info.storage.StorageInfoProvider
import sos.info.storage.StorageUnit

/**
 * One storage unit for each volume the file system offers: the internal one and each mounted
 * removable one.
 */
class DelegatingStorageInfoProvider(
	private val volumes: VolumeManager,
) : StorageInfoProvider {

	override fun getStorageUnits(): List<StorageUnit> = volumes.getVolumeNames().map { name ->
		val (directory, removable) = volumes.getVolume(name)
		// The volume's own folder may not exist yet; its file system is the nearest existing parent's.
		val root = generateSequence(directory) { it.parentFile }.firstOrNull(File::exists) ?: directory
		StorageUnit(
			type = if (removable) "external" else "internal",
			capacity = root.totalSpace,
			freeSpace = root.freeSpace,
			usableSpace = root.usableSpace,
			removable = removable,
		)
	}
}
