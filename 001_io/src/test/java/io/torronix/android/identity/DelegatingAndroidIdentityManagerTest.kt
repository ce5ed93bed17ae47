package io.torronix.android.identity

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Environment
import android.telephony.TelephonyManager
import com.sellenia.kiosk.mobile.android.core.common.AppSetupIssue
import com.sellenia.kiosk.mobile.android.core.common.ApplicationSetupException
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_ExternalDuidFileFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_PropertyFactoryFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_SharedPreferencesFactory
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageContentRepositoryForFingerprint
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageFingerprintRepository
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.DefaultFingerprintProvider
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.LegacyFingerprintProvider
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.PhoneFingerprintProvider
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.platform.EnvironmentAdapter
import com.sellenia.kiosk.mobile.android.open.OpenModule_OpenAppletBaseUriFactory
import com.sellenia.kiosk.mobile.android.open.OpenModule_OpenModuleSpecFactory
import com.sellenia.kiosk.mobile.android.open.OpenModule_PackageDependenciesFactory
import io.torronix.android.app.init.a11y.DataMarker
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory
import io.torronix.android.dpc.AdminReceiverCoordinator
import io.torronix.display.open.LollipopPackageDependencies
import io.torronix.display.open.OpenManager
import java.io.File
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sos.device.info.AndroidDeviceInfoProvider
import sos.device.info.FrameworkSignatureHashProvider
import sos.id.brandmodel.android.AndroidBrandModel
import sos.id.serial.SerialNumbers
import sos.id.wlanmac.NetworkInterfaceWlanMacs
import sos.identity.UnsupportedDeviceException

/** E44: the DUID as the component builds it, from DefaultFingerprintProvider through the identity manager. */
@RunWith(RobolectricTestRunner::class)
class DelegatingAndroidIdentityManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun identities(): DelegatingAndroidIdentityManager {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val info = AndroidDeviceInfoProvider(
            AndroidBrandModel,
            object : SerialNumbers {
                override suspend fun canRead() = false
                override suspend fun await() = error("No serial on this device.")
            },
            DeviceInfoModule_Companion_FirmwareFactory.Firmware({ error("BenQ") }, { error("BenQ SL2K") }, { error("Philips") }, { error("Vestel") }),
            DeviceInfoModule_Companion_FirmwareTypeFactory.FirmwareType(),
            FrameworkSignatureHashProvider(app.packageManager),
        )
        val jsonAdapters = MoshiJsonAdapters(JsonModule.Moshi())
        return DelegatingAndroidIdentityManager(
            DefaultFingerprintProvider(
                NetworkInterfaceWlanMacs("wlan0"),
                telephony,
                app,
                info,
                DemoModeController(
                    DemoModeModule_Companion_PropertyFactoryFactory.PropertyFactory(DemoModeModule_Companion_SharedPreferencesFactory.SharedPreferences(app), jsonAdapters),
                    DemoModeModule_Companion_ExternalDuidFileFactory.ExternalDuidFile(),
                    app,
                ),
                AdminReceiverCoordinator(app, app.getSystemService(DevicePolicyManager::class.java)!!, app.packageManager),
                PhoneFingerprintProvider(app, telephony, info),
                LegacyFingerprintProvider(ExternalStorageFingerprintRepository(ExternalStorageContentRepositoryForFingerprint(EnvironmentAdapter()))),
                DataMarker(app),
            ),
            OpenManager(
                app.contentResolver, app.packageManager,
                OpenModule_PackageDependenciesFactory.packageDependencies({ error("not before Lollipop") }, { LollipopPackageDependencies(app) }),
                OpenModule_OpenAppletBaseUriFactory.openAppletBaseUri(), jsonAdapters, OpenModule_OpenModuleSpecFactory.openModuleSpec(),
            ),
        )
    }

    @Test
    fun `a device not known by its vendor is unsupported, one with a kept fingerprint keeps its DUID`() {
        val unsupported = assertThrows(UnsupportedDeviceException::class.java) { identities().deviceUid }
        assertEquals(AppSetupIssue.UNSUPPORTED_DEVICE, (unsupported.cause as ApplicationSetupException).issue)

        @Suppress("DEPRECATION")
        File(Environment.getExternalStorageDirectory().apply { mkdirs() }, ".fingerprint").writeText("abc123\n")
        val identities = identities()
        assertEquals("abc123", identities.deviceUid)
        assertEquals("abc123", identities.deviceUid)
    }
}
