package io.torronix.display.j2js.control.firmware

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Build
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import io.torronix.android.app.injection.CcFirmwareModule_Companion_CallFactoryFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory
import io.torronix.android.app.injection.CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory
import io.torronix.display.j2js.PluginMethodAdapterFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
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
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers
import sos.identity.IdentityManager

/** B43–B44: the page reads the firmware version and type, and asks for an OTA of a version from its base URL. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePolicyStandIn::class, OtaCheck::class])
class FirmwareJsModuleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private val deviceInfo = Provider<DeviceInfoProvider> {
        AndroidDeviceInfoProvider(
            AndroidBrandModel,
            object : SerialNumbers {
                override suspend fun canRead() = false
                override suspend fun await(): SerialNumber = error("no serial")
            },
            DeviceInfoModule_Companion_FirmwareFactory.Firmware(
                Provider { error("BenQ") }, Provider { error("BenQ SL2K") }, Provider { error("Philips") }, Provider { error("Vestel") }
            ),
            DeviceInfoModule_Companion_FirmwareTypeFactory.FirmwareType(),
            FrameworkSignatureHashProvider(context.packageManager),
        )
    }
    /** What the identity issue's DelegatingAndroidIdentityManager would give (not in the build yet). */
    private val identities = object : IdentityManager {
        override val applicationType = "kiosk"
        override val deviceUid get() = error("not used")
        override val autoVerification get() = error("not used")
    }
    private val upgrade = FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory.provideSystemUpgradeFirmwareMethod(
        Provider {
            val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
            val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")
            shadowOf(dpm).setDeviceOwner(admin)
            val updaters = CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory.provideFirmwareUpdaters(
                { AndroidFirmwareUpdater(context) },
                object : DeviceOwnerFirmwareUpdater.Factory {
                    override fun create(admin: ComponentName) = DeviceOwnerFirmwareUpdater(dpm, admin)
                },
                admin, { error("no DM") }, { error("not Philips") }, { error("not XBH") },
            )
            val impl = FirmwareUpdateHelperImpl(
                FirmwareDownloaderImpl(CcFirmwareModule_Companion_CallFactoryFactory.CallFactory { OkHttpClient() }),
                updaters,
                CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory.FirmwareUpdateHelperDataStore(context) {
                    CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory.provideSharedPreferencesForFirmware(context)
                },
            )
            FirmwareUpdateHelper2(impl, deviceInfo.get(), identities) { "http://127.0.0.1:1/environment/".toHttpUrl() }
        },
        factory,
    )

    @Test
    fun `the page reads the firmware and has a version from its base URL installed by the device owner`() = runBlocking {
        ShadowBuild.setBrand("Acme")
        ShadowBuild.setModel("Acme X1")
        ReflectionHelpers.setStaticField(Build::class.java, "DISPLAY", "ACME-FW-1.2")
        assertEquals("\"ACME-FW-1.2\"", FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory.provideSystemGetFirmwareVersionMethod(deviceInfo, factory)(""))
        assertEquals("\"Acme_X1\"", FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory.provideSystemGetFirmwareTypeMethod(deviceInfo, factory)(""))

        val ota = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("payload.bin")); it.write(byteArrayOf(1, 2, 3)) }
        }.toByteArray()
        DevicePolicyStandIn.systemUpdates.clear()
        PackageStandIns.StaticServer(mapOf("/static/kiosk/firmware/Acme_X1/2.1.zip" to ota)).use { server ->
            // A started update never returns: the device reboots into it.
            val update = async(Dispatchers.IO) { upgrade("""{"baseUrl":"${server.baseUrl}","version":"2.1"}""") }
            while (DevicePolicyStandIn.systemUpdates.isEmpty()) delay(20)
            assertArrayEquals(ota, File(DevicePolicyStandIn.systemUpdates.single().path!!).readBytes())
            update.cancelAndJoin()
        }
    }

    @Test
    fun `an upgrade with neither a version nor a base URL is refused`() {
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { upgrade("{}") } }

        assertEquals("url == null", e.message)
    }
}
