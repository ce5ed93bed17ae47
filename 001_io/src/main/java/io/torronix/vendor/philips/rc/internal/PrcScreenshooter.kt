/*
 * Captures the TV screen by creating an empty temp file, asking the remote control service to
 * write a PNG screenshot to its path, then waiting up to the given timeout for that file to become
 * available as a URI. The result is opened as an InputStream through InputStreams. Calls run on
 * the IO dispatcher. If any step fails, the temp file is deleted and the error is rethrown.
 */
package io.torronix.vendor.philips.rc.internal

import android.content.Context
import android.net.Uri
import io.torronix.vendor.philips.rc.Timeout
import io.torronix.vendor.philips.rc.internal.command.TakeScreenshotCommand
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Takes a screenshot of TV screen using PRC and returns it as an [InputStream].
 */
internal class PrcScreenshooter(
    private val context: Context,
    tempDir: () -> File
) {

    /**
     * Directory for screenshot files. Its contents are deleted before first use.
     */
    private val tempDirectory: File by lazy {
        tempDir().apply {
            listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    suspend fun takeScreenshot(timeout: Timeout): InputStream {
        return withContext(Dispatchers.IO) {
            // The file is created before the command is sent, so the service gets a real path to
            // write to.
            val tempFile = File.createTempFile("screencap", ".png", tempDirectory)
            try {
                val screencapPath = tempFile.canonicalPath
                TakeScreenshotCommand.perform(context, screencapPath)

                // For example, a timeout of 5 seconds becomes 5000 ms.
                val timeoutMillis = timeout.unit.toMillis(timeout.timeout.toLong())
                val uri = try {
                    withTimeout(timeoutMillis) {
                        tempFile.awaitUri(context, "image/png")
                    }
                } catch (ex: TimeoutCancellationException) {
                    // A TimeoutCancellationException is a cancellation, so it is rethrown as an
                    // ordinary TimeoutException that callers see as a failure, with the original
                    // kept as its cause.
                    throw TimeoutException("Timed out while waiting for screenshot file.")
                        .initCause(ex)!!
                }
                openDeletingInputStream(uri)
            } catch (ex: Throwable) {
                // This covers timeouts and command errors. On success the file is not deleted
                // here; it stays with the returned stream.
                tempFile.delete()
                throw ex
            }
        }
    }

    private fun openDeletingInputStream(uri: Uri): InputStream {
        // A file URI is opened straight from its path, and any other scheme is opened through the
        // content resolver.
        return when (uri.scheme) {
            "file" -> InputStreams.open(File(uri.path!!))
            else -> InputStreams.open(context.contentResolver, uri)
        }
    }
}
