package sos.cc.action.device.firmware

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import io.torronix.android.app.injection.CcFirmwareModule_Companion_CallFactoryFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Provider
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import sos.control.firmware.DevicePolicyStandIn
import sos.control.firmware.OtaCheck
import sos.control.firmware.download.FirmwareDownloaderImpl
import sos.control.firmware.update.android.AndroidFirmwareUpdater
import sos.control.firmware.update.devicepolicy.DeviceOwnerFirmwareUpdater
import sos.control.firmware.update.helper.FirmwareUpdateHelper2
import sos.control.firmware.update.helper.FirmwareUpdateHelperImpl
import sos.control.pm.PackageStandIns
import sos.device.info.AndroidDeviceInfoProvider
import sos.device.info.DeviceInfoProvider
import sos.device.info.FrameworkSignatureHashProvider
import sos.id.brandmodel.android.AndroidBrandModel
import sos.id.serial.SerialNumbers
import sos.identity.IdentityManager
import sos.platform.action.OutgoingActionBuffer
import sos.platform.socket.handler.SocketFixture

/** An OTA package, as the firmware server serves it. */
val otaPackage: ByteArray = ByteArrayOutputStream().also { bytes ->
    ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("payload.bin")); it.write(byteArrayOf(1, 2, 3)) }
}.toByteArray()

/**
 * The firmware updates as the component joins them on an "Acme X1" device (firmware family
 * Acme_X1) whose device owner is this app, downloading from [baseUrl]; with the device info they read.
 */
fun firmwareUpdates(context: Context, identities: IdentityManager, baseUrl: HttpUrl): Pair<DeviceInfoProvider, FirmwareUpdateHelper2> {
    ShadowBuild.setBrand("Acme")
    ShadowBuild.setModel("Acme X1")
    val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
    val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")
    shadowOf(dpm).setDeviceOwner(admin)
    val info = AndroidDeviceInfoProvider(
        AndroidBrandModel,
        object : SerialNumbers {
            override suspend fun canRead() = false
            override suspend fun await() = error("no serial here")
        },
        DeviceInfoModule_Companion_FirmwareFactory.Firmware({ error("BenQ") }, { error("BenQ SL2K") }, { error("Philips") }, { error("Vestel") }),
        DeviceInfoModule_Companion_FirmwareTypeFactory.FirmwareType(),
        FrameworkSignatureHashProvider(context.packageManager),
    )
    val updaters = CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory.provideFirmwareUpdaters(
        { AndroidFirmwareUpdater(context) },
        object : DeviceOwnerFirmwareUpdater.Factory {
            override fun create(admin: ComponentName) = DeviceOwnerFirmwareUpdater(dpm, admin)
        },
        admin, { error("no DM here") }, { error("not Philips") }, { error("not XBH") },
    )
    val helper = FirmwareUpdateHelperImpl(
        FirmwareDownloaderImpl(CcFirmwareModule_Companion_CallFactoryFactory.CallFactory { OkHttpClient() }),
        updaters,
        CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory.FirmwareUpdateHelperDataStore(context) {
            CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory.provideSharedPreferencesForFirmware(context)
        },
    )
    return info to FirmwareUpdateHelper2(helper, info, identities, Provider { baseUrl })
}

/** C18: the server's firmware upgrade command, over the socket, to the device owner's system update. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePolicyStandIn::class, OtaCheck::class])
class UpgradeDeviceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val fixture = SocketFixture(context)

    @After
    fun tearDown() {
        fixture.close()
        DevicePolicyStandIn.systemUpdates.clear()
    }

    @Test
    fun `a firmware the server has is handed to the system update, one it lacks is answered failed`() {
        DevicePolicyStandIn.systemUpdates.clear()
        PackageStandIns.StaticServer(mapOf("/static/android/firmware/Acme_X1/2.1.zip" to otaPackage)).use { static ->
            val (_, updates) = firmwareUpdates(context, fixture.identities, static.baseUrl)
            fixture.connect(mapOf(
                "Device.Version.UpgradeDevice" to UpgradeDevice.Factory({ updates }, { fixture.outgoing as OutgoingActionBuffer }),
            ))

            fixture.server.send(buildJsonObject { put("type", "Device.Version.UpgradeDevice"); put("uid", "u-1"); put("version", "9.9") })
            assertEquals("u-1", fixture.awaitAnswer("Device.Version.UpgradeDeviceFailed")!!["uid"]!!.jsonPrimitive.content)

            // The install reboots the device: its result is reported after the restart.
            fixture.server.send(buildJsonObject { put("type", "Device.Version.UpgradeDevice"); put("uid", "u-2"); put("version", "2.1") })
            val end = System.currentTimeMillis() + 20_000
            while (DevicePolicyStandIn.systemUpdates.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
            assertArrayEquals(otaPackage, File(DevicePolicyStandIn.systemUpdates.single().path!!).readBytes())
        }
    }
}
