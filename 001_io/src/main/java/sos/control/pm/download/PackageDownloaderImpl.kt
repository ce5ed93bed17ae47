/*
 * Downloads a package over HTTP and streams its body into a new temporary .apk file. The call is
 * enqueued asynchronously and resumed through ContinuationCallback, which also handles coroutine
 * cancellation. A non-successful response becomes an IOException carrying the status code.
 */
package sos.control.pm.download

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

import sos.control.pm.download.okhttp.ContinuationCallback

class PackageDownloaderImpl(
  private val client: Call.Factory
) : PackageDownloader {
  override suspend fun downloadPackage(url: HttpUrl): File {
    val request = Request.Builder()
        .url(url)
        .get()
        .build()

    val call = client.newCall(request)
    val response: Response = suspendCancellableCoroutine { continuation ->
      val callback = ContinuationCallback(call, continuation)
      call.enqueue(callback)
      // The same callback receives coroutine cancellation while the call is pending.
      continuation.invokeOnCancellation(callback)
    }

    if (response.isSuccessful) {
      return withContext(Dispatchers.IO) {
        val file = createTempFile()
        val body = response.body!!
        try {
          body.byteStream().use { input ->
            file.outputStream().use { output ->
              input.copyTo(output)
              // Syncs the bytes to disk before the file is handed back.
              output.fd.sync()
            }
          }
        } catch (e: Throwable) {
          // Removes the partial file so a failed copy leaves nothing behind.
          file.delete()
          throw e
        }
        file
      }
    } else {
      // Closes the unread response before throwing.
      response.close()
      throw IOException("Couldn't download package. Code: ${response.code}")
    }
  }

  internal fun createTempFile(): File {
    @Suppress("BlockingMethodInNonBlockingContext")
    val rootDir = File(System.getProperty("java.io.tmpdir", "."), "sos.control.pm")
    rootDir.mkdirs()
    return File.createTempFile("install", ".apk", rootDir).also {
      it.createNewFile()
    }
  }
}
