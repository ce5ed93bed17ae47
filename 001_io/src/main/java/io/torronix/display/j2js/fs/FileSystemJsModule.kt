package io.torronix.display.j2js.fs

import android.util.Log
import io.torronix.android.feature.filesystem.domain.UploadMode
import io.torronix.android.feature.filesystem2.dataaccess.DownloadSpec
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.dataaccess.UploadSpec
import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Each provider returns a suspend lambda that moves its file work onto Dispatchers.IO.
 */
class FileSystemJsModule {

    fun provideFileSystemSaveFileMethod(
        fileSystem: FileSystem,
    ): suspend (SaveFileInput) -> Unit = { input ->
        val spec = DownloadSpec(input.uri, input.headers)
        val path = LocalPath(input.volume, input.path)

        try {
            withContext(Dispatchers.IO) {
                fileSystem.saveFile(spec, path)
            }
        } catch (e: Throwable) {
            // Checking first means the message string is only built when error logging is enabled.
            if (Timber.isLoggable(Log.ERROR, null)) {
                Timber.log(Log.ERROR, null, e, "Cannot save file.\nFROM: ${spec.url}\nTO:   $path")
            }
            // Rethrow after logging so the caller still receives the failure.
            throw e
        }
    }

    /**
     * Sends input.localPath as multipart form data under input.formKey. The part's file name is
     * the last '/'-separated segment of input.path.
     */
    fun provideFileSystemUploadFileMethod(
        fileSystem: FileSystem,
    ): suspend (UploadFileInput) -> UploadFileResult = { input ->
        val spec = UploadSpec(
            UploadMode.MultipartFormData(
                input.formKey,
                input.path.split('/').last()
            ),
            input.uri,
            input.headers,
        )

        val body = withContext(Dispatchers.IO) {
            fileSystem.uploadFile(input.localPath, spec)
        }
        UploadFileResult(body)
    }

    fun provideFileSystemWriteFileMethod(
        fileSystem: FileSystem,
    ): suspend (WriteFileInput) -> Unit = { input ->
        withContext(Dispatchers.IO) {
            fileSystem.writeFile(input.localPath, input.contents)
        }
    }
}
