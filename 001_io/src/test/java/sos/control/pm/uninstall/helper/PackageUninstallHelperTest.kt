package sos.control.pm.uninstall.helper

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageInfo
import io.torronix.android.app.injection.CcPackageModule_Companion_ActualPackageUninstallerFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_DataStoreFactory
import io.torronix.android.app.injection.CcPackageModule_Companion_ProtectedPackageNamesFactory
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.pm.PackageStandIns
import sos.control.pm.tracker.persistent.PersistentPackageTracker
import sos.control.pm.uninstall.android.AndroidPackageUninstaller
import sos.control.pm.uninstall.dm.DmPackageUninstaller
import sos.control.pm.uninstall.root.RootPackageUninstaller
import sos.control.pm.uninstall.safe.SafePackageUninstaller

@RunWith(RobolectricTestRunner::class)
class PackageUninstallHelperTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val pm = context.packageManager

	@Test
	fun `a package is uninstalled through the package installer, a protected one is refused`() = runBlocking {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
			"android.permission.DELETE_PACKAGES",
			"android.permission.MANAGE_PROFILE_AND_DEVICE_OWNERS",
		)
		shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.example.victim" })
		val actual = CcPackageModule_Companion_ActualPackageUninstallerFactory.ActualPackageUninstaller(
			{ DmPackageUninstaller(PlatformClient2(context.contentResolver, context.packageName), pm) },
			{ RootPackageUninstaller() },
			{ AndroidPackageUninstaller(context, pm, context.getSystemService(DevicePolicyManager::class.java)!!) },
		)
		val safe = SafePackageUninstaller({ actual }, CcPackageModule_Companion_ProtectedPackageNamesFactory.ProtectedPackageNames(context))
		val store = CcPackageModule_Companion_DataStoreFactory.DataStore(context)
		val tracker = PersistentPackageTracker(store)
		tracker.setPackageInstalled("com.example.victim")
		val helper = PackageUninstallHelperImpl({ safe }, tracker)
		val installer = shadowOf(pm.packageInstaller)

		val uninstall = async(Dispatchers.IO) { helper.uninstallPackage("com.example.victim") }
		while (installer.getLastUninstalledStatusReceiver("com.example.victim") == null) delay(20)
		PackageStandIns.report(installer.getLastUninstalledStatusReceiver("com.example.victim"), 1, 0)

		assertTrue(uninstall.await())
		assertFalse(helper.uninstallPackage(context.packageName))
		assertNull(installer.getLastUninstalledStatusReceiver(context.packageName))
		assertEquals(emptySet<String>(), store.data.first())
	}
}
