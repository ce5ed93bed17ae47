/*
 * Downloads a URL into a file by writing a temporary sibling first, then swapping it in while a
 * backup of any previous file is kept. Concurrent calls for the same URL and path share one
 * CompletableDeferred held in a map guarded by this instance's lock, so later callers block until
 * the first one finishes. The finally block removes the map entry and completes the deferred, so
 * waiters are always released.
 */
package io.torronix.android.feature.filesystem.application

import io.torronix.android.feature.filesystem.domain.FileDownloader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

import okhttp3.Call
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

import sos.net.NetworkNotAvailableException

import timber.log.Timber

internal class OkHttpFileDownloader(
	private val client: Call.Factory,
	private val connectivityChecker: ConnectivityChecker,
) : FileDownloader {

	/**
	 * Entries exist only while a download runs, and the map is read and written only inside
	 * synchronized(this).
	 */
	private val subjects: HashMap<Key, CompletableDeferred<Unit>> = HashMap()

	override fun download(url: String, pathName: String, headers: Map<String, String>) {
		if (!connectivityChecker.isAnyNetworkConnected()) {
			throw NetworkNotAvailableException()
		}

		val urlInstance = url.toHttpUrl()
		val file = File(pathName)

		if (file.isDirectory) {
			throw IOException("Cannot overwrite existing directory with a file: $file")
		}

		// A path with no parent directory, such as a bare name, makes this throw.
		val parentDirectory = file.parentFile!!
		if (!parentDirectory.isDirectory()) {
			throw IOException("Parent is not directory: $file")
		}

		val key = Key(urlInstance, pathName)

		// Reuse a running download of the same url and path instead of starting another one
		val subject = synchronized(this) {
			val subject = subjects[key]
			if (subject != null) {
				return@synchronized subject to true
			}
			val newSubject = CompletableDeferred<Unit>()
			subjects[key] = newSubject
			return@synchronized newSubject to false
		}

		val (deferred, wasAlreadyDownloading) = subject
		if (wasAlreadyDownloading) {
			Timber.w("$key is already being downloaded right now. Waiting...")
			// await rethrows the first caller's failure here, so a failed download also fails each
			// waiter.
			runBlocking { deferred.await() }
			Timber.w("Waiting is done for $key")
			return
		}

		// For example, /data/a.zip is written to /data/a.zip.sosokdownload and backed up to
		// /data/a.zip.sosbak.
		val temporaryPathName = "$pathName${FILE_EXTENSION}"
		val temporaryFile = File(temporaryPathName)
		val backupFile = file.resolveSibling(file.name + FILE_BACKUP_EXTENSION)
		try {
			val request = Request.Builder()
				.url(urlInstance)
				.headers(headers.toHeaders())
				.build()
			val response = client.newCall(request).execute()
			if (!response.isSuccessful) {
				response.close()
				IOException("Unexpected code $response").also {
					deferred.completeExceptionally(it)
					throw it
				}
			}

			val body = response.body!!
			body.byteStream().use { input ->
				temporaryFile.createNewFile()
				FileOutputStream(temporaryFile).use { output ->
					input.copyTo(output)
				}
			}

			// Moving the old file aside first lets a failed rename below restore it.
			if (file.isFile) {
				file.renameTo(backupFile)
			}

			val written = temporaryFile.renameTo(file)

			if (!written) {
				Timber.e("Temporary file: exists=${temporaryFile.exists()}, length=${temporaryFile.length()}}, path=$temporaryFile")
				Timber.e("Output file: exists=${file.exists()}, length=${file.length()}}, path=$file")
				Timber.e("Backup file: exists=${backupFile.exists()}, length=${backupFile.length()}}, path=$backupFile")

				backupFile.renameTo(file)
				IOException("Cannot write file: $file").also {
					deferred.completeExceptionally(it)
					throw it
				}
			}

			// The backup is dropped only after the new file is in place.
			backupFile.delete()

			Timber.d("Saved $file")

			deferred.complete(Unit)
		} finally {
			synchronized(this) {
				subjects.remove(key)
			}

			temporaryFile.delete()

			// Covers exceptions that were not completed above, such as ones from execute or
			// copying, so waiters get an error instead of hanging.
			if (!deferred.isCompleted) {
				deferred.completeExceptionally(RuntimeException("Unexpected error"))
			}
		}
	}

	/**
	 * Equality and hash use both the URL and the path, so the same URL saved to another path
	 * downloads separately.
	 */
	class Key(
		private val url: HttpUrl,
		private val pathName: String,
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (!(other is Key)) {
				return false
			}

			if (this.url != other.url) {
				return false
			}
			if (this.pathName != other.pathName) {
				return false
			}

			return true
		}

		override fun hashCode(): Int {
			return this.url.hashCode() * 31 + this.pathName.hashCode()
		}
	}

	companion object {
		private const val FILE_EXTENSION = ".sosokdownload"
		private const val FILE_BACKUP_EXTENSION = ".sosbak"
	}
}
