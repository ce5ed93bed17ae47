package sos.control.app.upgrade

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.pm.PackageStandIns
import sos.control.pm.SignerReadingPackageManager
import sos.control.pm.SystemSession

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSession::class, SignerReadingPackageManager::class])
class DefaultApplicationUpgraderTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val dir = Files.createTempDirectory("upgrade").toFile()

	@After
	fun tearDown() {
		SystemSession.committed.clear()
		dir.deleteRecursively()
	}

	@Test
	fun `this app installs a newer build of itself signed like it`() = runBlocking {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INSTALL_PACKAGES)
		// The installed build carries the signer's certificate, as a release does.
		shadowOf(context.packageManager).installPackage(PackageInfo().apply {
			packageName = context.packageName
			versionCode = 1
			applicationInfo = context.applicationInfo
			signatures = arrayOf(Signature(PackageStandIns.signer.second.encoded))
		})
		val apk = PackageStandIns.apk(dir, context.packageName, 2)
		PackageStandIns.StaticServer(mapOf("/static/app/kiosk-2.apk" to apk.readBytes())).use { server ->
			val upgrader = DefaultApplicationUpgrader(PackageStandIns.installHelper(context), context)

			val upgrade = async(Dispatchers.IO) { upgrader.upgradeApplication(server.baseUrl.toString(), "app/kiosk-2.apk") }
			PackageStandIns.report(withContext(Dispatchers.IO) { SystemSession.awaitCommit() }, 1, 0)

			assertEquals(1, upgrade.await())
			assertArrayEquals(apk.readBytes(), SystemSession.written!!.toByteArray())
		}
	}
}
