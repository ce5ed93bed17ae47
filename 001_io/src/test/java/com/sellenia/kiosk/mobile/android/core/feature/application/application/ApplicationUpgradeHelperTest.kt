package com.sellenia.kiosk.mobile.android.core.feature.application.application

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.application.dataaccess.PackageInstallResult
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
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
import sos.control.app.upgrade.DefaultApplicationUpgrader
import sos.control.pm.PackageStandIns
import sos.control.pm.SignerReadingPackageManager
import sos.control.pm.SystemSession

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSession::class, SignerReadingPackageManager::class])
class ApplicationUpgradeHelperTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val dir = Files.createTempDirectory("upgrade").toFile()

	@After
	fun tearDown() {
		SystemSession.committed.clear()
		dir.deleteRecursively()
	}

	/** The installed build of this app, signed by the signer as a release is. */
	private fun installedBuild(lastUpdateTime: Long) = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
		packageName = context.packageName
		versionCode = 1
		this.lastUpdateTime = lastUpdateTime
		applicationInfo = context.applicationInfo
		signatures = arrayOf(Signature(PackageStandIns.signer.second.encoded))
	})

	private fun helper() = ApplicationUpgradeHelper(
		DefaultApplicationUpgrader(PackageStandIns.installHelper(context), context),
		context.packageManager,
		RxSharedPreferencesPropertyFactory(context.getSharedPreferences("upgrade", 0), MoshiJsonAdapters(JsonModule.Moshi())),
	)

	@Test
	fun `this app installs a newer build of itself and reports it after the restart`() = runBlocking {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INSTALL_PACKAGES)
		installedBuild(lastUpdateTime = 1000)
		val apk = PackageStandIns.apk(dir, context.packageName, 2)
		PackageStandIns.StaticServer(mapOf("/static/app/kiosk-2.apk" to apk.readBytes())).use { server ->
			val upgrade = async(Dispatchers.IO) {
				helper().upgradeApplication("Device.Application.SyncApplication", "uid-1", server.baseUrl.toString(), "app/kiosk-2.apk")
			}
			withContext(Dispatchers.IO) { SystemSession.awaitCommit() }
			assertArrayEquals(apk.readBytes(), SystemSession.written!!.toByteArray())
			// The new build replaces the running one: the process ends before the result comes.
			upgrade.cancelAndJoin()
		}
		installedBuild(lastUpdateTime = 2000)

		assertEquals(
			listOf(PackageInstallResult("Device.Application.SyncApplication", "uid-1", context.packageName, true)),
			helper().gatherCommandResults(),
		)
	}
}
