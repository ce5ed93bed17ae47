package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.telephony.TelephonyManager
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageContentRepositoryForFingerprint
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.dataaccess.ExternalStorageFingerprintRepository
import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.platform.EnvironmentAdapter
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import sos.device.info.AndroidDeviceInfoProvider
import sos.device.info.FrameworkSignatureHashProvider
import sos.id.brandmodel.android.AndroidBrandModel
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

@RunWith(RobolectricTestRunner::class)
class FingerprintProvidersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a fingerprint stored on external storage by an earlier version is kept`() {
        val legacy = LegacyFingerprintProvider(
            ExternalStorageFingerprintRepository(ExternalStorageContentRepositoryForFingerprint(EnvironmentAdapter()))
        )
        assertFalse(legacy.isSupported())

        @Suppress("DEPRECATION")
        File(Environment.getExternalStorageDirectory().apply { mkdirs() }, ".fingerprint").writeText("abc123\n")

        assertTrue(legacy.isSupported())
        assertEquals("abc123", runBlocking { legacy.deviceUid { error("not rebuilt") } })
    }

    @Test
    fun `a phone's DUID is the SHA-256 of brand, model and serial, the same on every read`() {
        ShadowBuild.setBrand("Acme")
        ShadowBuild.setModel("Phone 7")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_GSM)
        val serials = object : SerialNumbers {
            override suspend fun canRead() = true
            override suspend fun await() = SerialNumber("SN0042")
        }
        val info = AndroidDeviceInfoProvider(
            AndroidBrandModel, serials,
            DeviceInfoModule_Companion_FirmwareFactory.Firmware(Provider { error("") }, Provider { error("") }, Provider { error("") }, Provider { error("") }),
            DeviceInfoModule_Companion_FirmwareTypeFactory.FirmwareType(),
            FrameworkSignatureHashProvider(app.packageManager),
        )
        val phones = PhoneFingerprintProvider(app, telephony, info)

        assertTrue(runBlocking { phones.isSupported() })
        val duid = runBlocking { phones.deviceUid() }
        assertEquals("Acme_Phone 7_SN0042".encodeUtf8().sha256().hex(), duid)
        assertEquals(duid, runBlocking { phones.deviceUid() })
    }
}
