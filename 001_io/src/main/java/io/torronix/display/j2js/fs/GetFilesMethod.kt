/*
 * Lists the LocalFiles under a FileInput path through fileSystem.getFiles, switching to the IO
 * dispatcher for the call.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.LocalFile
import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetFilesMethod(
	private val fileSystem: FileSystem,
) {

	suspend operator fun invoke(input: FileInput): List<LocalFile> {
		// Runs the file system call on the IO dispatcher
		val (path) = input
		return withContext(Dispatchers.IO) {
			fileSystem.getFiles(path)
		}
	}

}
