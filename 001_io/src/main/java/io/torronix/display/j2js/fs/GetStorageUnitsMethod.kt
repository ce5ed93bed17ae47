/*
 * Fetches the StorageUnit list from fileSystem on the IO dispatcher. Invoke takes no arguments and
 * returns the list as getStorageUnits gives it.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.StorageUnit
import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetStorageUnitsMethod(
	private val fileSystem: FileSystem,
) {

	suspend operator fun invoke(): List<StorageUnit> {
		// Runs the file system call on the IO dispatcher
		return withContext(Dispatchers.IO) {
			fileSystem.getStorageUnits()
		}
	}

}
