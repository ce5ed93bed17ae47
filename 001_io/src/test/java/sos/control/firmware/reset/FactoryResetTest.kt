package sos.control.firmware.reset

import android.app.admin.DeviceAdminInfo
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import io.torronix.android.app.injection.FactoryResetModule_Companion_FactoryResetFactory
import io.torronix.dm.platform.PlatformClient2
import io.torronix.vendor.xbh.middleware.MiddlewareManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.firmware.reset.android.AndroidFactoryReset
import sos.control.firmware.reset.devicepolicy.DevicePolicyFactoryReset
import sos.control.firmware.reset.dm.DmFactoryReset
import sos.control.firmware.reset.root.RootFactoryReset
import sos.control.firmware.reset.xbh.XbhFactoryReset

@RunWith(RobolectricTestRunner::class)
class FactoryResetTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val dpm = context.getSystemService(DevicePolicyManager::class.java)!!

	@Test
	fun `the device admin allowed to wipe data resets the device`() = runBlocking {
		val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")
		shadowOf(dpm).setActiveAdmin(admin)
		shadowOf(dpm).grantPolicy(admin, DeviceAdminInfo.USES_POLICY_WIPE_DATA)
		val reset = FactoryResetModule_Companion_FactoryResetFactory.FactoryReset(
			{ AndroidFactoryReset(context) },
			object : DevicePolicyFactoryReset.Factory {
				override fun create(admin: ComponentName) = DevicePolicyFactoryReset(context, dpm, admin)
			},
			admin,
			{ DmFactoryReset(PlatformClient2(context.contentResolver, context.packageName)) },
			{ XbhFactoryReset(MiddlewareManager.getInstance(context)) },
			{ RootFactoryReset() },
		)

		reset.wipeData()

		assertEquals(1L, shadowOf(dpm).wipeCalledTimes)
	}
}
