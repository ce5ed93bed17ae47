package sos.control.pm

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import com.sellenia.kiosk.mobile.android.core.feature.application.application.PackageVerifierImpl
import io.torronix.android.app.injection.CcPackageModule_Companion_AndroidPackageInstallerFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_CallFactoryFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_DataStoreFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_OptionsFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_PackageInstallHelperDataStoreFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_PackageInstallHelperFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_SharedPreferencesForPmFactory
import io.torronix.kickstarter.KickstarterClient
import okhttp3.OkHttpClient
import sos.control.pm.download.PackageDownloaderImpl
import sos.control.pm.install.android.LegacyAndroidPackageInstaller
import sos.control.pm.install.android.ModernAndroidPackageInstaller
import sos.control.pm.install.helper.KickstarterPackageInstallHelper
import sos.control.pm.install.helper.PackageInstallHelper
import sos.control.pm.install.helper.PackageInstallHelperImpl
import sos.control.pm.start.android.AndroidPackageStarter
import sos.control.pm.tracker.persistent.PersistentPackageTracker
import android.content.IntentSender
import android.content.pm.PackageInstaller
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.nio.file.Files
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import com.android.apksig.ApkSigner
import com.android.apksig.ApkVerifier
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import org.robolectric.shadows.ShadowApplicationPackageManager
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPackageInstaller
import sos.extra.localintentsender.LocalIntentSender

/**
 * Stand-ins for the tests of packages: an APK made by aapt from a one-line manifest, the
 * management server's static file host on loopback, and the system's part of an install session.
 */
object PackageStandIns {

	/** The test signer: a key made by keytool, as for any APK of this app. */
	val signer: Pair<PrivateKey, X509Certificate> by lazy {
		val store = Files.createTempDirectory("signer").resolve("signer.p12").toFile()
		val keytool = ProcessBuilder(
			File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12",
			"-alias", "signer", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=signer", "-storepass", "signer", "-keypass", "signer",
		).inheritIO().start()
		check(keytool.waitFor() == 0) { "keytool failed" }
		val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "signer".toCharArray()) } }
		keys.getKey("signer", "signer".toCharArray()) as PrivateKey to keys.getCertificate("signer") as X509Certificate
	}

	/** An APK of [packageName] at [versionCode], as aapt packages it, signed by [signer]. */
	fun apk(dir: File, packageName: String, versionCode: Int): File {
		// aapt reads the manifest only under its usual name.
		val manifest = File(dir, "$packageName-$versionCode/AndroidManifest.xml").apply {
			parentFile.mkdirs()
			writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="$packageName" android:versionCode="$versionCode" android:versionName="$versionCode.0.0"><uses-sdk android:minSdkVersion="19" /><application /></manifest>""")
		}
		val apk = File(dir, "$packageName-$versionCode.apk")
		val aapt = ProcessBuilder("aapt", "package", "-f", "-M", manifest.path, "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.path)
			.inheritIO().start()
		check(aapt.waitFor() == 0) { "aapt failed" }
		val signed = File(dir, "$packageName-$versionCode-signed.apk")
		ApkSigner.Builder(listOf(ApkSigner.SignerConfig.Builder("signer", signer.first, listOf(signer.second)).build()))
			.setInputApk(apk).setOutputApk(signed).setMinSdkVersion(19).build().sign()
		return signed
	}

	/** Serves [files] (path to content) on a loopback port chosen by the system. */
	class StaticServer(files: Map<String, ByteArray>) : AutoCloseable {
		private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
			createContext("/") { exchange ->
				val body = files[exchange.requestURI.path]
				exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
				body?.let { exchange.responseBody.write(it) }
				exchange.close()
			}
			start()
		}
		val baseUrl: HttpUrl = "http://127.0.0.1:${server.address.port}/static/".toHttpUrl()

		override fun close() = server.stop(0)
	}

	/** The helper as the component joins it: download, verify, the first capable installer, start. */
	fun installHelper(
		context: Context,
		tracker: PersistentPackageTracker = PersistentPackageTracker(CcPackageModule_Companion_DataStoreFactory.DataStore(context)),
	): PackageInstallHelper {
		val pm = context.packageManager
		val installer = CcPackageModule_Companion_AndroidPackageInstallerFactory.AndroidPackageInstaller(
			context,
			{ LegacyAndroidPackageInstaller(context, pm) },
			{ ModernAndroidPackageInstaller(context, pm.packageInstaller) },
			{ error("not reached") }, { error("not reached") }, { error("not reached") }, { error("not reached") }, { error("not reached") },
		)
		val impl = PackageInstallHelperImpl(
			PackageDownloaderImpl(CcPackageModule_Companion_CallFactoryFactory.CallFactory { OkHttpClient() }),
			PackageVerifierImpl(context),
			{ installer },
			pm,
			CcPackageModule_Companion_PackageInstallHelperDataStoreFactory.PackageInstallHelperDataStore(context) {
				CcPackageModule_Companion_SharedPreferencesForPmFactory.SharedPreferencesForPm(context)
			},
			AndroidPackageStarter(context, pm, context.getSystemService(DevicePolicyManager::class.java)!!),
			CcPackageModule_Companion_OptionsFactory.Options(context),
			tracker,
		)
		val kickstarter = object : KickstarterPackageInstallHelper.Factory {
			override fun create(delegate: PackageInstallHelper) =
				KickstarterPackageInstallHelper(delegate, KickstarterClient(context.contentResolver), "io.torronix.operator", { null })
		}
		return CcPackageModule_Companion_PackageInstallHelperFactory.PackageInstallHelper(impl, kickstarter, kickstarter)
	}

	/** Sends the system's result for a session or uninstall to [receiver], as the installer does. */
	fun report(receiver: IntentSender, legacyStatus: Int, status: Int, confirmation: Intent? = null) {
		val result = Intent()
			.putExtra("android.content.pm.extra.LEGACY_STATUS", legacyStatus)
			.putExtra(PackageInstaller.EXTRA_STATUS, status)
			.putExtra(Intent.EXTRA_INTENT, confirmation)
		// The app's receivers are in-process senders; the framework's IActivityManager, which
		// would route sendIntent to them, isn't there under Robolectric.
		val target = IntentSender::class.java.getMethod("getTarget").invoke(receiver) as LocalIntentSender
		target.send(0, result, null, null, null, null)
	}
}

/**
 * The system's reading of an APK's signers: the framework's verifiers need Android's own
 * ByteBuffer classes, so apksig reads the signing certificates here.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class SignerReadingPackageManager : ShadowApplicationPackageManager() {

	@Implementation
	override fun getPackageArchiveInfo(archiveFilePath: String, flags: Int): PackageInfo? {
		@Suppress("DEPRECATION")
		val info = super.getPackageArchiveInfo(archiveFilePath, flags and PackageManager.GET_SIGNATURES.inv()) ?: return null
		if (flags and PackageManager.GET_SIGNATURES != 0) {
			info.signatures = ApkVerifier.Builder(File(archiveFilePath)).build().verify().signerCertificates
				.map { Signature(it.encoded) }.toTypedArray()
		}
		return info
	}
}

/** The system's part of a PackageInstaller session: keeps what was written and the commit's receiver. */
@Implements(PackageInstaller.Session::class)
class SystemSession : ShadowPackageInstaller.ShadowSession() {

	@Implementation
	override fun openWrite(name: String, offsetBytes: Long, lengthBytes: Long): OutputStream =
		ByteArrayOutputStream().also { written = it }

	@Implementation
	override fun commit(statusReceiver: IntentSender) {
		committed.put(statusReceiver)
	}

	companion object {
		var written: ByteArrayOutputStream? = null
		val committed = LinkedBlockingQueue<IntentSender>()

		fun awaitCommit(): IntentSender = committed.poll(20, TimeUnit.SECONDS) ?: error("No session committed")
	}
}

/** The system's part of an uninstall: keeps each package's name with the receiver of its result. */
@Implements(PackageInstaller::class)
class SystemUninstall : ShadowPackageInstaller() {

	@Implementation
	override fun uninstall(packageName: String, statusReceiver: IntentSender) {
		super.uninstall(packageName, statusReceiver)
		uninstalled.put(packageName to statusReceiver)
	}

	companion object {
		val uninstalled = LinkedBlockingQueue<Pair<String, IntentSender>>()
	}
}
