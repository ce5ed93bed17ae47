/*
 * Maps a volume-relative LocalPath to a File under that volume's root, refusing paths that leave
 * it, and turns files into content URIs through LocalFileContentProvider.
 */
package io.torronix.android.feature.filesystem2.application

import android.content.Context
import android.net.Uri

import io.torronix.android.feature.filesystem.platform.LocalFileContentProvider
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.domain.FilePathTranslator
import io.torronix.android.feature.filesystem2.domain.VolumeManager

import java.io.File

class FilePathTranslatorImpl(
    private val volumeManager: VolumeManager,
    private val context: Context
) : FilePathTranslator {

    override fun getFile(localPath: LocalPath): File {
        require(localPath.volume.isNotBlank()) { "Volume name must not be empty." }
        val volumeRoot = volumeManager.getVolume(localPath.volume).first
        // resolve keeps .. segments and returns an absolute path unchanged, so only the canonical
        // check below rejects a path like ../x. File.startsWith compares whole path components, so
        // a sibling such as /vol2 does not count as inside /vol.
        val file = volumeRoot.resolve(localPath.path)
        val canonicalRoot = volumeRoot.canonicalFile
        require(file.canonicalFile.startsWith(canonicalRoot)) {
            "Path must stay inside the volume: ${localPath.path}"
        }
        return file
    }

    @Throws(AccessDeniedException::class)
    override fun getContentUri(file: File): Uri =
        LocalFileContentProvider.uriForFile(context, file.canonicalFile)
}
