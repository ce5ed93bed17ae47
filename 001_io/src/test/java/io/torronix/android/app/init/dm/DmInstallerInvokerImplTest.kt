package io.torronix.android.app.init.dm

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import io.torronix.android.app.init.a11y.DataMarker
import io.torronix.android.app.init.a11y.InteractionGuard
import io.torronix.android.app.injection.AppOpsModule_Companion_AndroidAppOpsFactory
import io.torronix.android.app.injection.AppOpsModule_Companion_AppOpsFactory
import io.torronix.android.app.injection.DmInstallerModule_Companion_DirectoriesFactory
import io.torronix.android.app.injection.DmInstallerModule_Companion_ProvideKnownSignaturesFactory
import io.torronix.android.app.injection.DmInstallerModule_Companion_ProvidePackageInstallerFactory
import io.torronix.dm.installer.AvailableAppEnumeratorImpl
import io.torronix.dm.installer.DmInstallerImpl
import io.torronix.dm.installer.InstalledAppEnumeratorImpl
import io.torronix.dm.platform.PlatformClient2
import io.torronix.feature.cosu.application.CosuSetupController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.pm.SystemSession
import sos.control.pm.install.android.ModernAndroidPackageInstaller

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSession::class])
class DmInstallerInvokerImplTest {

	/** E39 on a device without the DM platform: the installed kickstarter is kept and may draw over apps, the missing browser is only logged. */
	@Test
	fun `ensuring the DM packages keeps the kickstarter, lets it draw over apps and installs nothing that isn't bundled`() = runBlocking {
		val app = RuntimeEnvironment.getApplication()
		val pm = app.packageManager
		shadowOf(app).grantPermissions("android.permission.MANAGE_APP_OPS_MODES")
		val cosu = CosuSetupController(app, app.getSystemService(DevicePolicyManager::class.java)!!)
		val kickstarter = ApplicationInfo().apply { packageName = "io.torronix.kickstarter"; uid = 10123 }
		shadowOf(pm).installPackage(PackageInfo().apply { packageName = kickstarter.packageName; versionName = "0.2.0"; applicationInfo = kickstarter })
		val installer = DmInstallerImpl(
			InstalledAppEnumeratorImpl(pm),
			AvailableAppEnumeratorImpl(app, DmInstallerModule_Companion_DirectoriesFactory.directories()),
			DmInstallerModule_Companion_ProvidePackageInstallerFactory.providePackageInstaller(
				app.contentResolver, { ModernAndroidPackageInstaller(app, pm.packageInstaller) }, { error("not reached") }, pm,
			),
			DmInstallerModule_Companion_ProvideKnownSignaturesFactory.provideKnownSignatures(),
			{ "c8a2e9bccf597c2fb6dc66bee293fc13f2fc47ec77bc6b2b0d52c11f51192ab8" },
		)
		val appOps = AppOpsModule_Companion_AppOpsFactory.AppOps(
			AppOpsModule_Companion_AndroidAppOpsFactory.AndroidAppOps(app), { throw AssertionError() }, { throw AssertionError() },
		)

		val appOpsManager = app.getSystemService(AppOpsManager::class.java)!!
		val drawOverApps = { appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, 10123, kickstarter.packageName) }
		appOpsManager.setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, 10123, kickstarter.packageName, AppOpsManager.MODE_ERRORED)

		DmInstallerInvokerImpl(installer, InteractionGuard(app, DataMarker(app)), app, PlatformClient2(app.contentResolver, app.packageName), cosu, appOps)
			.ensureDmInstalled()

		assertEquals(AppOpsManager.MODE_ALLOWED, drawOverApps())
		assertNull(SystemSession.committed.poll())
	}
}
