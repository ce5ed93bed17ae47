package sos.device.info

import android.os.Build
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareFactory
import io.torronix.android.app.injection.DeviceInfoModule_Companion_FirmwareTypeFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import sos.id.brandmodel.android.AndroidBrandModel
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

@RunWith(RobolectricTestRunner::class)
class AndroidDeviceInfoProviderTest {

    @Test
    fun `a plain device reports its build's firmware and a brand-and-model firmware family`() {
        ShadowBuild.setBrand("Acme")
        ShadowBuild.setModel("Acme X1")
        ReflectionHelpers.setStaticField(Build::class.java, "DISPLAY", "ACME-FW-1.2")
        val serials = object : SerialNumbers {
            override suspend fun canRead() = true
            override suspend fun await() = SerialNumber("SN0042")
        }
        val info = AndroidDeviceInfoProvider(
            AndroidBrandModel,
            serials,
            DeviceInfoModule_Companion_FirmwareFactory.Firmware(
                Provider { error("BenQ") }, Provider { error("BenQ SL2K") }, Provider { error("Philips") }, Provider { error("Vestel") }
            ),
            DeviceInfoModule_Companion_FirmwareTypeFactory.FirmwareType(),
            FrameworkSignatureHashProvider(RuntimeEnvironment.getApplication().packageManager),
        )

        runBlocking {
            assertEquals(Product("Acme", "X1"), info.product())
            assertEquals("SN0042", info.serial())
            assertEquals("ACME-FW-1.2", info.safeFirmware())
            assertEquals("Acme_X1", info.firmwareType())
        }
    }
}
