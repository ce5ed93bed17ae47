package sos.control.pm.permissions

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import io.torronix.android.app.injection.CcPackageModule_Companion_PackagePermissionsFactory
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.pm.permissions.android.AndroidPackagePermissions
import sos.control.pm.permissions.devicepolicy.DeviceOwnerPackagePermissions
import sos.control.pm.permissions.dm.DmPackagePermissions

@RunWith(RobolectricTestRunner::class)
class PackagePermissionsTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val pm = context.packageManager

	@Test
	fun `a development permission is granted through the first capable route, a malformed name refused`() = runBlocking {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.GRANT_RUNTIME_PERMISSIONS")
		shadowOf(pm).installPackage(PackageInfo().apply {
			packageName = "com.example.dev"
			requestedPermissions = arrayOf("android.permission.WRITE_SECURE_SETTINGS")
			requestedPermissionsFlags = intArrayOf(0)
		})
		val permissions = CcPackageModule_Companion_PackagePermissionsFactory.PackagePermissions(
			context,
			{ AndroidPackagePermissions(context, pm) },
			{ error("not reached") },
			{ DmPackagePermissions(PlatformClient2(context.contentResolver, context.packageName)) },
			{ error("not reached") },
			{ error("not reached") },
		)

		permissions.grant("com.example.dev", "android.permission.WRITE_SECURE_SETTINGS")

		assertEquals(PackageManager.PERMISSION_GRANTED, pm.checkPermission("android.permission.WRITE_SECURE_SETTINGS", "com.example.dev"))
		assertThrows(IllegalArgumentException::class.java) { requireValidPermissionName("com.example.dev", "android..X") }
		assertEquals("com.example.dev.FOO", requireValidPermissionName("com.example.dev", ".FOO"))
	}
}
