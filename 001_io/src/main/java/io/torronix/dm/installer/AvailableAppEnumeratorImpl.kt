package io.torronix.dm.installer

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import io.torronix.dm.installer.version.Version
import java.io.File
import okio.ByteString.Companion.toByteString

/**
 * A package bundled in the assets: its [file] copied out, its name, version and the SHA-256 of its
 * signing certificate.
 */
class AvailableApp(val file: File, val packageName: String, val version: Version, val signatureSha256: String?)

/**
 * The APKs bundled in the app's assets under [directories].
 */
class AvailableAppEnumeratorImpl(
	private val context: Context,
	private val directories: Set<String>,
) {

	@SuppressLint("PackageManagerGetSignatures")
	@Suppress("DEPRECATION")
	fun availableApps(): List<AvailableApp> = directories.flatMap { dir -> assetApks(dir) }.mapNotNull { asset ->
		// Each asset is copied out once per app update, as the package manager only parses files.
		val stamp = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
		val file = File(context.cacheDir, "dm-installer/$stamp/$asset")
		if (!file.isFile) {
			// Copies made for an earlier app version are stale.
			File(context.cacheDir, "dm-installer").listFiles()?.filter { it.name != "$stamp" }?.forEach { it.deleteRecursively() }
			file.parentFile!!.mkdirs()
			val tmp = File(file.path + ".tmp")
			context.assets.open(asset).use { input -> tmp.outputStream().use { input.copyTo(it) } }
			tmp.renameTo(file)
		}
		val info = context.packageManager.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNATURES) ?: return@mapNotNull null
		val version = Version.parseOrNull(info.versionName) ?: return@mapNotNull null
		AvailableApp(file, info.packageName, version, info.signatures?.singleOrNull()?.toByteArray()?.toByteString()?.sha256()?.hex())
	}

	private fun assetApks(dir: String): List<String> =
		(context.assets.list(dir) ?: emptyArray()).flatMap { name ->
			val path = "$dir/$name"
			if (name.endsWith(".apk")) listOf(path) else assetApks(path)
		}
}
