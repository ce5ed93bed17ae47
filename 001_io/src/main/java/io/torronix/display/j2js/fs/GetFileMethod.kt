/*
 * Returns a LocalFile for a FileInput path by passing fileSystem and the path to getFileOnIo on
 * the IO dispatcher.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.LocalFile
import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetFileMethod(
	private val fileSystem: FileSystem,
) {

	suspend operator fun invoke(input: FileInput): LocalFile {
		// Runs the file system call on the IO dispatcher
		val (path) = input
		return withContext(Dispatchers.IO) {
			getFileOnIo(fileSystem, path)
		}
	}

}
