/*
 * Installs APK packages by running `pm install` through a root shell. On API 24 and later the
 * package bytes are streamed into pm's stdin, with the size passed by -S. On older releases the
 * bytes are first copied as root into a randomly named file under /data/local/tmp, which is then
 * installed by path and deleted. Both routes keep only the last line of pm's stderr and, on a
 * nonzero exit, parse its bracketed failure code into a Status. Shell and stream work runs on the
 * IO dispatcher.
 */
package sos.control.pm.install.root

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.IOException
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.Statuses
import sos.control.pm.install.android.AndroidPackageInstaller
import sos.control.pm.install.android.Source
import sos.extra.root.Root
import sos.extra.root.RootShell
import sos.extra.root.checkNotMainThread

class RootPackageInstaller: AndroidPackageInstaller {

	/**
	 * Every withContext block uses this dispatcher, so the blocking shell and stream calls run off
	 * the caller's thread.
	 */
	private var dispatcher: CoroutineDispatcher = Dispatchers.IO

	override suspend fun canInstallPackage(): Boolean = withContext(dispatcher) {
		Root.isAvailable()
	}

	override suspend fun installPackage(
		contentResolver: ContentResolver,
		packageUri: Uri
	) = installPackage(contentResolver, packageUri, Options.DEFAULT)

	override suspend fun installPackage(
		contentResolver: ContentResolver,
		packageUri: Uri,
		options: Options
	) = if (Build.VERSION.SDK_INT >= 24) {
		installPackageFromStdIn(Source(contentResolver, packageUri), options)
	} else {
		installPackageFromTempFile(Source(contentResolver, packageUri), options)
	}

	private suspend fun installPackageFromStdIn(source: Source, options: Options) = withContext(dispatcher) {

		// -S tells pm how many bytes to expect on stdin, so source.size must match the bytes
		// copied below.
		val command = "pm install ${options.toPmInstallFlagString()} -S ${source.size}"
		checkNotMainThread(command)
		val proc = RootShell.exec(command)
		// Closing stdin through use ends the input before stderr is read and the exit code is
		// awaited.
		proc.outputStream.use { out ->
			source.inputStream().use { it.copyTo(out) }
		}
		// Stderr is read to the end before waitFor, and only its last line is kept; with no output
		// the line is "".
		val r = proc.errorStream.bufferedReader().useLines {
			it.lastOrNull() ?: ""
		}
		if (proc.waitFor() == 0) {
			Statuses.SUCCESS
		} else {
			/*
			 * Extracting code from the line
			 * Failure [INSTALL_FAILED_ALREADY_EXISTS]
			 */
			val id = r.substring(r.indexOf('[') + 1).trimEnd(']')
			// For "Failure [INSTALL_FAILED_ALREADY_EXISTS]" this gives
			// INSTALL_FAILED_ALREADY_EXISTS; if there is no '[', indexOf returns -1 and the whole
			// line is kept.
			Statuses.get(Statuses.parseInstallStatus(id))
		}
	}

	private suspend fun installPackageFromTempFile(source: Source, options: Options) = withContext(dispatcher) {

		val tmpApkFile = generateFile("io.torronix.installer.", ".apk", File("/data/local/tmp"))

		try {
			Root.outputStreamAsRoot(tmpApkFile).use { out ->
				source.inputStream().use { it.copyTo(out) }
			}
			// The file was written as root, so this makes it readable and writable by all users
			// before pm opens it by path.
			Root.runAsRoot("chmod 666 $tmpApkFile")

			installPackageFromFile(tmpApkFile, options)
		} finally {
			// Runs even when the copy or the install throws, so the temporary APK is removed
			// either way.
			Root.deleteAsRoot(tmpApkFile)
		}
	}

	override suspend fun installPackage(
		packageFile: File,
		options: Options
	) = if (Build.VERSION.SDK_INT >= 24) {
		installPackageFromStdIn(Source(packageFile), options)
	} else {
		installPackageFromTempFile(Source(packageFile), options)
	}

	private suspend fun installPackageFromFile(packageFile: File, options: Options) = withContext(dispatcher) {

		val command = "pm install ${options.toPmInstallFlagString()} $packageFile"
		checkNotMainThread(command)
		val proc = RootShell.exec(command)
		val r = proc.errorStream.bufferedReader().useLines {
			it.lastOrNull() ?: ""
		}
		if (proc.waitFor() == 0) {
			Statuses.SUCCESS
		} else {
			/*
			 * Extracting code from the line
			 * Failure [INSTALL_FAILED_ALREADY_EXISTS]
			 */
			val id = r.substring(r.indexOf('[') + 1).trimEnd(']')
			Statuses.get(Statuses.parseInstallStatus(id))
		}
	}

	private fun Options.toPmInstallFlagString(): String {
		val flags = mutableListOf<String>()

		if (replaceExisting) {
			flags += "-r"
		}
		if (allowTest) {
			flags += "-t"
		}
		if (allowDowngrade) {
			flags += "-d"
		}
		// -g is added only on API 23 and later, even when grantRuntimePermissions is set.
		if (Build.VERSION.SDK_INT >= 23) {
			/*
			 * grantRuntimePermissions is supported only as of M
			 */
			if (grantRuntimePermissions) {
				flags += "-g"
			}
		}

		// With no flags set this returns an empty string, which leaves a double space in the
		// command.
		return flags.joinToString(" ")
	}

	private fun generateFile(prefix: String, suffix: String, directory: File): File {
		// abs(Long.MIN_VALUE) stays negative, so that value is mapped to 0.
		val fileName = prefix + abs(Random.nextLong().let {
			if (it == Long.MIN_VALUE) 0L else it
		}) + suffix
		val result = File(directory, fileName)
		// If File resolves the name to something else, for example because the prefix holds a path
		// separator, the name is rejected.
		if (fileName == result.name) {
			return result
		} else {
			throw IOException("Unable to create temporary file, $result")
		}
	}

}
