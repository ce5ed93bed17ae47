package sos.id.serial

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.os.Build
import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.application.DeviceIdCacheImpl
import io.torronix.android.app.injection.BrandModelModule_Companion_BrandModelFactory
import io.torronix.android.app.injection.SerialNumbersModule_Companion_SerialNumbersCacheFactory
import io.torronix.android.app.injection.SerialNumbersModule_Companion_SerialNumbersFactory
import io.torronix.android.feature.filesystem.application.AppInternalStorageFileRepository
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import sos.extra.android.permission.attempt.ManualPermissionGrantAttempts
import sos.extra.requirements.android.AppOp
import sos.extra.requirements.android.DeviceOwner
import sos.extra.requirements.android.Permission
import sos.id.brandmodel.cache.CachingBrandModel
import sos.id.brandmodel.sharp.SharpBrandModelFactory
import sos.id.brandmodel.vestel.VestelBrandModelFactory
import sos.id.serial.android.AndroidSerialNumbers
import sos.id.serial.benq.BenqSerialNumbersFactory
import sos.id.serial.cache.CachingSerialNumbers
import sos.id.serial.philips.PhilipsSerialNumbersFactory
import sos.id.serial.sharp.SharpSerialNumbersFactory
import sos.id.serial.vestel.VestelSerialNumbersFactory

@RunWith(RobolectricTestRunner::class)
class SerialNumbersTest {

    private val app = RuntimeEnvironment.getApplication()

    private val android = AndroidSerialNumbers(
        app,
        object : Permission.Factory {
            override fun create(permission: String) = Permission(app, ManualPermissionGrantAttempts(), permission)
        },
        object : AppOp.Factory {
            override fun create(opStr: String) = AppOp(app, app.getSystemService(AppOpsManager::class.java)!!, opStr)
        },
        DeviceOwner(app, app.getSystemService(DevicePolicyManager::class.java)!!),
    )

    private fun <T> none() = Provider<T> { error("not this vendor") }

    @Test
    fun `on a plain Android device the serial is the build's, read with the privileged phone-state right`() {
        ShadowBuild.setSerial("SN0042")
        shadowOf(app).grantPermissions("android.permission.READ_PRIVILEGED_PHONE_STATE")
        val store = SerialNumbersModule_Companion_SerialNumbersCacheFactory.SerialNumbersCache(
            app, Provider { DeviceIdCacheImpl(AppInternalStorageFileRepository(app.filesDir)) }
        )
        val caches = object : CachingSerialNumbers.Factory {
            override fun create(actual: Provider<out SerialNumbers>) = CachingSerialNumbers(store, actual)
        }
        val serials = SerialNumbersModule_Companion_SerialNumbersFactory.SerialNumbers(
            Provider { android },
            BenqSerialNumbersFactory(caches, none(), none()),
            none(),
            PhilipsSerialNumbersFactory(caches, none(), Provider { android }),
            SharpSerialNumbersFactory(caches, none()),
            VestelSerialNumbersFactory(caches, none()),
        )

        assertTrue(runBlocking { serials.canRead() })
        assertEquals("SN0042", runBlocking { serials.await() }.value)
    }

    @Test
    fun `an unknown build serial is an invalid serial number`() {
        ShadowBuild.setSerial(Build.UNKNOWN)
        assertThrows(InvalidSerialNumberException::class.java) { runBlocking { android.await() } }
    }

    @Test
    fun `a plain device's model drops the brand in front of it`() {
        ShadowBuild.setBrand("Acme")
        ShadowBuild.setModel("ACME-X1")
        val caches = object : CachingBrandModel.Factory {
            override fun create(actual: Provider<out sos.id.brandmodel.BrandModel>) = error("no vendor cache")
        }
        val brandModel = BrandModelModule_Companion_BrandModelFactory.BrandModel(
            SharpBrandModelFactory(caches, none()), none(), VestelBrandModelFactory(caches, none())
        )

        assertEquals("Acme", runBlocking { brandModel.brand() }.value)
        assertEquals("X1", runBlocking { brandModel.model() }.value)
    }
}
