package sos.control.pm.install.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import io.torronix.android.app.injection.CcPackageModule_Companion_BaseDownloadUrlFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_SharedPreferencesForPmFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.pm.PackageStandIns
import sos.control.pm.SignerReadingPackageManager
import sos.control.pm.SystemSession
import sos.environment.Environment
import sos.environment.EnvironmentManager
import sos.environment.TelemetryIntervals
import sos.identity.IdentityManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSession::class, SignerReadingPackageManager::class])
class PackageInstallHelperTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val pm = context.packageManager
	private val dir: File = Files.createTempDirectory("pm").toFile()

	@After
	fun tearDown() {
		SystemSession.committed.clear()
		dir.deleteRecursively()
	}

	private val identities = object : IdentityManager {
		override val applicationType = "kiosk"
		override val deviceUid get() = error("not used")
		override val autoVerification get() = error("not used")
	}

	@Test
	fun `a package is downloaded, checked, installed in a session and started`() = runBlocking {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INSTALL_PACKAGES)
		val apk = PackageStandIns.apk(dir, "com.example.fresh", 2)
		PackageStandIns.StaticServer(mapOf("/static/kiosk/package/com.example.fresh/2.0/com.example.fresh_7.apk" to apk.readBytes())).use { server ->
			// The environment's static URL points at the loopback server.
			val environments = EnvironmentManager().apply {
				currentEnvironment = Environment(server.baseUrl, server.baseUrl, server.baseUrl, server.baseUrl, "kiosk", TelemetryIntervals(emptyMap(), 60), 60_000, 1_000)
			}
			val helper = PackageInstallHelper2(PackageStandIns.installHelper(context), identities) {
				CcPackageModule_Companion_BaseDownloadUrlFactory.BaseDownloadUrl(environments)
			}
			val install = async(Dispatchers.IO) {
				helper.installPackage("command-1", null, DownloadSpec.ByOperator("com.example.fresh", "2.0", "7"), "com.example.fresh")
			}
			val receiver = withContext(Dispatchers.IO) { SystemSession.awaitCommit() }
			// The install still running is not reported, and its APK stays.
			assertTrue(helper.gatherPendingStatuses().isEmpty())
			PackageStandIns.report(receiver, 1, 0)

			assertTrue(install.await())
			assertArrayEquals(apk.readBytes(), SystemSession.written!!.toByteArray())
			assertEquals("com.example.fresh", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.`package`)
			// Nothing is left pending once the result is known.
			assertTrue(helper.gatherPendingStatuses().isEmpty())
		}
	}

	@Test
	fun `a command pending before the restart is reported from the package's update time`() = runBlocking {
		val file = File(dir, "install1.apk").apply { writeText("apk") }
		CcPackageModule_Companion_SharedPreferencesForPmFactory.SharedPreferencesForPm(context).edit().putString(
			"pendingInstallCommands",
			"""{"com.example.done":{"commandId":"command-2","packageName":"com.example.done","lastUpdateTime":0,"filePath":"${file.path}"}}""",
		).commit()
		shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.example.done"; lastUpdateTime = 1000 })

		val result = PackageStandIns.installHelper(context).gatherPendingStatuses().single()

		assertEquals("command-2", result.commandId)
		assertTrue(result.success)
		assertFalse(file.exists())
	}

	@Test
	fun `a downgrade or another signature is refused before any session`() = runBlocking {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INSTALL_PACKAGES)
		shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.example.newer"; versionCode = 5 })
		shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.example.signed"; versionCode = 1; signatures = arrayOf(Signature("0102")) })
		PackageStandIns.StaticServer(
			mapOf(
				"/static/newer.apk" to PackageStandIns.apk(dir, "com.example.newer", 2).readBytes(),
				"/static/signed.apk" to PackageStandIns.apk(dir, "com.example.signed", 2).readBytes(),
			)
		).use { server ->
			val helper = PackageStandIns.installHelper(context)
			for ((name, packageName) in listOf("newer.apk" to "com.example.newer", "signed.apk" to "com.example.signed")) {
				val e = runCatching { helper.installPackage("command-3", server.baseUrl.resolve(name)!!, packageName) }.exceptionOrNull()
				// VERSION_DOWNGRADE (-25), then UPDATE_INCOMPATIBLE (-7).
				assertTrue(e.toString(), e is SecurityException && e.message!!.contains(if (name == "newer.apk") "-25" else "-7"))
			}
			assertNull(SystemSession.committed.poll())
		}
	}

	@Test
	fun `download URLs take the organization, the operator's version and build, or the given URL`() {
		val base = "http://127.0.0.1:1/static/".toHttpUrl()
		assertEquals(
			"http://127.0.0.1:1/static/package/org-1/kiosk/com.example.app/abc123",
			DownloadSpec.ByOrganization("org-1", "com.example.app", "abc123").resolveUrl(base, "kiosk").toString(),
		)
		assertEquals(
			"http://127.0.0.1:1/static/kiosk/package/com.example.app/1.2/com.example.app.apk",
			DownloadSpec.ByOperator("com.example.app", "1.2", null).resolveUrl(base, "kiosk").toString(),
		)
		val direct = "http://127.0.0.1:2/a.apk".toHttpUrl()
		assertEquals(direct, DownloadSpec.Absolute(direct).resolveUrl(base, "kiosk"))
	}
}
