package sos.control.firmware.update.android

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Restricts firmware packages to locations under /data and /cache.
 */
object AndroidSafeFirmwarePaths {

	fun canReadPackage(file: File): Boolean {
		// The canonical path resolves ".." and symlinks, so "/data/../system/x" is rejected. The
		// trailing slash keeps "/database" out.
		val path = file.canonicalPath
		return path.startsWith("/data/") || path.startsWith("/cache/")
	}

	/**
	 * Writes a temporary .zip file to /cache, or to the default temp directory.
	 */
	fun createAccessibleFile(writer: (OutputStream) -> Unit): File {
		val copyPackage: (File) -> Unit = { file ->
			FileOutputStream(file).use { stream ->
				writer(stream)
				// Sync so the whole package is on disk before recovery reads it.
				stream.fd.sync() // Flush to disk
			}
		}
		// If /cache is not writable, the default temp directory is used.
		return try {
			val cacheDir = File("/cache")
			createTempFile(cacheDir, copyPackage)
		} catch (e: IOException) {
			createTempFile(null, copyPackage)
		}
	}

	private fun createTempFile(directory: File?, block: (File) -> Unit) =
		File.createTempFile("sos.update", ".zip", directory).apply {
			createNewFile()
			try {
				block(this)
			} catch (e: Throwable) {
				// Remove the partial file on any failure, then rethrow.
				delete()
				throw e
			}
		}

}
