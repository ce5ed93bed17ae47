/*
 * Checks through fileSystem whether the LocalPath fixed at construction is a directory.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.CoroutineScope

internal class IsDirectoryBlock(
	private val fileSystem: FileSystem,
	private val localPath: LocalPath,
) {

	suspend operator fun invoke(scope: CoroutineScope): Boolean {
		// Without withContext, this check runs on the caller's dispatcher, not on IO.
		return fileSystem.isDirectory(localPath)
	}

}
