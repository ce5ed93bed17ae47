/*
 * Supplies what the installer code needs: a set of directory names, the SHA-256 hex digest of the
 * platform package's signing certificate, a PackageInstallerForDm that installs an APK file, and a
 * fixed list of signature digests with labels. Installing reads the APK's package name first, then
 * tries the silent installer, and on any failure switches to the interactive one only when the
 * caller allows it. A result that is not a success, from either installer, ends in an exception
 * naming the package and its status.
 */
package io.torronix.android.app.injection

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.net.Uri
import io.torronix.dm.installer.KnownSignature
import io.torronix.dm.installer.KnownSignatures
import io.torronix.dm.installer.KnownSignaturesImpl
import io.torronix.dm.installer.PackageInstallerForDm
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString
import sos.control.pm.install.OptionsBuilder
import sos.control.pm.install.android.AndroidPackageInstaller

abstract class DmInstallerModule {

	companion object {
		fun directories(): Set<String> = setOf("browser", "fileReader", "kickstarter", "dm/installer")

		@SuppressLint("PackageManagerGetSignatures")
		fun providePlatformSignatureSha256(
			pm: PackageManager,
		): String {
			// Hashes the certificate of the package named "android", the platform itself; single()
			// throws unless exactly one signature is present, and !! throws if the array is null.
			// The result is a 64-character lowercase hex string, the same form as the digests in
			// provideKnownSignatures.
			return ByteString.of(
				*pm.getPackageInfo(
					"android",
					PackageManager.GET_SIGNATURES
				).signatures!!.single().toByteArray()
			).sha256().hex()
		}

		fun providePackageInstaller(
			contentResolver: ContentResolver,
			silent: Provider<AndroidPackageInstaller>,
			interactive: Provider<AndroidPackageInstaller>,
			packageManager: PackageManager,
		): PackageInstallerForDm = object : PackageInstallerForDm {
			override suspend fun installPackage(apkFile: File, allowInteractive: Boolean) {
				withContext(Dispatchers.Default) {
					// The silent installer is obtained outside the try, so a failure in its
					// provider propagates instead of reaching the interactive fallback.
					val installer = silent.get()
					val packageName = withContext(Dispatchers.IO) {
						// The archive is parsed before any install, so a file that cannot be read
						// as an APK fails early with its path in the message; the package name is
						// only used in the failure message below.
						packageManager.getPackageArchiveInfo(apkFile.path, 0)?.packageName
							?: error("Package cannot be parsed: $apkFile")
					}

					val uri = Uri.fromFile(apkFile)
					// Fall back to the interactive installer if the silent one fails, when allowed.
					val candidate = try {
						// Throwing here sends an unsupported silent installer down the same catch
						// path as a failed install.
						if (!installer.canInstallPackage()) {
							error("Silent install is not supported.")
						}

						installer.installPackage(
							contentResolver,
							uri,
							OptionsBuilder().apply {
								allowTest = true
							}.build()
						)
					} catch (exception: Throwable) {
						// Any Throwable, including the unsupported error above, can trigger the
						// fallback; with allowInteractive false the original exception is rethrown
						// unchanged.
						if (allowInteractive) {
							val interactiveInstaller = interactive.get()
							interactiveInstaller.installPackage(contentResolver, uri)
						} else {
							throw exception
						}
					}
					// Both branches yield a result, so a failed status from either the silent or
					// the interactive installer is turned into an exception here.
					if (!candidate.isSuccess) {
						error("""DM package install failed: $packageName -> ${candidate.installStatus}""")
					}
				}
			}
		}

		/**
		 * Each entry pairs a 64-character hex SHA-256 digest, in the form returned by
		 * providePlatformSignatureSha256, with a device-family label.
		 */
		fun provideKnownSignatures(): KnownSignatures {
			return KnownSignaturesImpl(
				listOf(
					KnownSignature("c8a2e9bccf597c2fb6dc66bee293fc13f2fc47ec77bc6b2b0d52c11f51192ab8", "aosp"),
					KnownSignature("aa668409c1ebfb5ca6069c6f79d30934d02dfd134f9b6d97091b0e096ce0a6ab", "benq"),
					KnownSignature("0d00c56ed7779bcc484d74f283c72a09bec6a2fd3b276a5cbe6201528e912791", "benq-sl2k"),
					KnownSignature("bdc0925d1d7b1ce899046c409124fbced533757e3618c27d0cbe3e4c3b6548a2", "elo"),
					KnownSignature("fce94b67b9a9bf41b9b547041529a09814287913ca98d33eb3df20e8a4a37ea9", "elo-i4"),
					KnownSignature("51ab25919e168150d816542f5aaa465919774075293de827657f68dabe9e8af3", "lenovo"),
					KnownSignature("7fbae817b7db24642d8959c347b561c003c6cfde2cb10f909c932f21a4d6d804", "panasonic"),
					KnownSignature("7766f095721794ecb0b836d3336225282afb00a4ebb8aa20736ee9bdb258e3f9", "pegasus"),
					KnownSignature("618f63dc187cfd5d19ac869aa9905ddf1c73fbb5057c08f4c591224837b248a1", "philips-10"),
					KnownSignature("7c5b6854b46a7121b39eb4715086119f6cba2c27c1cd260c469c4b0f1f96b95a", "philips-10-4151t"),
					KnownSignature("2d370c21f5dfd553d2a796314b70925fb38adeef90864c920bbbbb12887d3522", "philips-10-4551t"),
					KnownSignature("e9fc3be86ae300d23eb27c2646a59b341b47d006809187a7906ebd4a759f1d0f", "philips-24"),
					KnownSignature("4e1200f9b82c3ad8ebf19a9b1c3b2016f80ae1a39b9fa2a7ab771dfb385509c7", "philips-crd50"),
					KnownSignature("9fa6935ea5955b5de0852cc614d7e3f0bc5fc9df6d0fedfd8eceb426dfc330cc", "philips-dl"),
					KnownSignature("6205525ff2bdcaafabc4a3833ad70b0465d3b74f81365b4987565691c531c8f2", "philips-4550d"),
					KnownSignature("caa40e79f54e42235b646c6b47cba70b2bfb44b8220dd0f2bb9e4040d5728853", "philips-4150d"),
					KnownSignature("987c3fe2aac8ecdf93f729565edefb832d36a947343a37ec89e8b94c90d88b35", "philips-pl"),
					KnownSignature("8f0696f08ac37c60ab57b167fe0947e044a3e74da56b63165a7b937dcc039aa9", "philips-3550q"),
					KnownSignature("32246a168da70578b5b8546d177007976b7ad6c8b63132619383c5d2ed3380f0", "sharp"),
					KnownSignature("4a35214962d94e9f7da96407d826023eca49dfde13688231c2cc7e1afd599a43", "vestel"),
					KnownSignature("2d370c21f5dfd553d2a796314b70925fb38adeef90864c920bbbbb12887d3522", "eccho"),
				)
			)
		}
	}
}
