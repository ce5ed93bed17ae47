/*
 * Builds the file provider authority from the package name and resolves files to content URIs
 * through SosFileProvider. When no URI comes back, it throws AccessDeniedException rather than
 * returning null.
 */
package io.torronix.android.feature.filesystem.platform

import android.content.Context
import android.net.Uri

import io.torronix.android.feature.filesystem2.platform.SosFileProvider

import java.io.File

object LocalFileContentProvider {

    fun authority(context: Context): String =
        context.packageName + ".fileprovider"

    @Throws(AccessDeniedException::class)
    internal fun uriForFile(
        context: Context,
        file: File
    ): Uri =
        SosFileProvider.getUriForFile(
            authority(context),
            file
        ) ?: throw AccessDeniedException(file, reason = "File is not publicly available")
}
