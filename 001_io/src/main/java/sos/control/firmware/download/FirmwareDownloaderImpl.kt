/*
 * Downloads a firmware package through an asynchronous OkHttp call bridged into a coroutine, then
 * copies the body into a temporary file on the IO dispatcher. A non-success status closes the
 * response and throws IOException with the code, and a failed copy deletes the partial file. The
 * finished file and its folder are opened for reading by all users.
 */
package sos.control.firmware.download

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import sos.control.firmware.download.okhttp.ContinuationCallback

class FirmwareDownloaderImpl(private val client: Call.Factory) : FirmwareDownloader {

    @Throws(IOException::class)
    override suspend fun downloadPackage(url: HttpUrl): File {
        val request = Request.Builder().url(url).get().build()
        val call = client.newCall(request)
        // Suspends until the callback resumes the continuation; the same object is also registered
        // as the cancellation handler.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = ContinuationCallback(call, continuation)
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Couldn't download package. Code: ${response.code}")
        } else {
            return withContext(Dispatchers.IO) {
                val file = createTempFile()
                try {
                    response.body!!.byteStream().use { input ->
                        file.outputStream().use { output ->
                            input.copyTo(output)
                            // Forces the written bytes to storage before the file is returned.
                            output.fd.sync()
                        }
                    }
                } catch (e: Throwable) {
                    // Deletes the partial file, then rethrows the original error.
                    file.delete()
                    throw e
                }
                file.setReadable(true, false)
                file.parentFile!!.setReadable(true, false)
                // Other users need execute permission on the folder to reach the file inside it.
                file.parentFile!!.setExecutable(true, false)
                return@withContext file
            }
        }
    }

    /**
     * Puts a temporary file into the sos.control.firmware folder
     * inside java.io.tmpdir (or the working directory if it isn't set).
     */
    internal fun createTempFile(): File {
        val tmpDir = File(System.getProperty("java.io.tmpdir", ".")!!, "sos.control.firmware")
        tmpDir.mkdirs()
        return File.createTempFile("firmware", ".zip", tmpDir).also { it.createNewFile() }
    }

}
