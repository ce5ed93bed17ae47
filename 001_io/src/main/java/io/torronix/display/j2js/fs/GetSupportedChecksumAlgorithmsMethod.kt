/*
 * Returns the strings that fileSystem.getSupportedChecksumAlgorithms yields, calling it on the IO
 * dispatcher, with no input needed.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetSupportedChecksumAlgorithmsMethod(
	private val fileSystem: FileSystem,
) {

	suspend operator fun invoke(): List<String> {
		return withContext(Dispatchers.IO) {
			fileSystem.getSupportedChecksumAlgorithms()
		}
	}

}
