/*
 * Exposes the file system's storage-units-changed flow as a no-argument function, calling the file
 * system each time it is invoked.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.flow.Flow

internal class StorageUnitsChangedFlowProvider(
    private val fileSystem: FileSystem,
) : () -> Flow<Unit> {
    override fun invoke(): Flow<Unit> = fileSystem.storageUnitsChangedFlow()
}
