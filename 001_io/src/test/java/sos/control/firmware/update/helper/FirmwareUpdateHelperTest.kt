package sos.control.firmware.update.helper

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import io.torronix.android.app.injection.CcFirmwareModule_Companion_CallFactoryFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory
import io.torronix.dm.platform.PlatformClient2
import io.torronix.vendor.philips.rc.PhilipsRemoteControl
import io.torronix.vendor.xbh.middleware.MiddlewareManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.firmware.DevicePolicyStandIn
import sos.control.firmware.OtaCheck
import sos.control.firmware.download.FirmwareDownloaderImpl
import sos.control.firmware.update.android.AndroidFirmwareUpdater
import sos.control.firmware.update.android.AndroidSafeFirmwarePaths
import sos.control.firmware.update.devicepolicy.DeviceOwnerFirmwareUpdater
import sos.control.firmware.update.dm.DmFirmwareUpdater
import sos.control.firmware.update.philips.PhilipsFirmwareUpdater
import sos.control.firmware.update.xbh.XbhFirmwareUpdater
import sos.control.pm.PackageStandIns

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePolicyStandIn::class, OtaCheck::class])
class FirmwareUpdateHelperTest {

	private val context: Context = RuntimeEnvironment.getApplication()
	private val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
	private val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")

	@Test
	fun `a firmware download is handed to the device owner's system update`() = runBlocking {
		shadowOf(dpm).setDeviceOwner(admin)
		val ota = ByteArrayOutputStream().also { bytes ->
			ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("payload.bin")); it.write(byteArrayOf(1, 2, 3)) }
		}.toByteArray()
		PackageStandIns.StaticServer(mapOf("/static/kiosk/firmware/rk3399/2.1.zip" to ota)).use { server ->
			val updaters = CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory.provideFirmwareUpdaters(
				{ AndroidFirmwareUpdater(context) },
				object : DeviceOwnerFirmwareUpdater.Factory {
					override fun create(admin: ComponentName) = DeviceOwnerFirmwareUpdater(dpm, admin)
				},
				admin,
				{ DmFirmwareUpdater(PlatformClient2(context.contentResolver, context.packageName)) },
				{ PhilipsFirmwareUpdater(PhilipsRemoteControl.from(context)) },
				{ XbhFirmwareUpdater(MiddlewareManager.getInstance(context)) },
			)
			val helper = FirmwareUpdateHelperImpl(
				FirmwareDownloaderImpl(CcFirmwareModule_Companion_CallFactoryFactory.CallFactory { OkHttpClient() }),
				updaters,
				CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory.FirmwareUpdateHelperDataStore(context) {
					CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory.provideSharedPreferencesForFirmware(context)
				},
			)
			val url = DownloadSpec.ByVersion("2.1").resolveUrl(server.baseUrl, "kiosk", "rk3399")

			// A started update never returns: the device reboots into it.
			val update = async(Dispatchers.IO) { helper.updateFirmware("command-1", url) }
			while (DevicePolicyStandIn.systemUpdates.isEmpty()) delay(20)
			val file = File(DevicePolicyStandIn.systemUpdates.single().path!!)
			assertArrayEquals(ota, file.readBytes())
			update.cancelAndJoin()

			// Without a reboot into the new build, nothing is reported as updated, and the file goes.
			assertTrue(helper.gatherPendingStatuses().none { it.success })
			assertFalse(file.exists())
		}
	}

	@Test
	fun `recovery reads packages only under data and cache, from the firmware path of the device type`() {
		assertTrue(AndroidSafeFirmwarePaths.canReadPackage(File("/cache/sos.update1.zip")))
		assertTrue(AndroidSafeFirmwarePaths.canReadPackage(File("/data/local/update.zip")))
		assertFalse(AndroidSafeFirmwarePaths.canReadPackage(File("/data/../system/update.zip")))
		assertFalse(AndroidSafeFirmwarePaths.canReadPackage(File("/sdcard/update.zip")))
		assertEquals(
			"http://127.0.0.1:1/static/kiosk/firmware/rk3399/2.1.zip",
			DownloadSpec.ByVersion("2.1").resolveUrl("http://127.0.0.1:1/static/".toHttpUrl(), "kiosk", "rk3399").toString(),
		)
	}
}
