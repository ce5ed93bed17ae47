package io.torronix.display.j2js.serial

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import io.torronix.android.hardware.usb.UsbModule_Companion_AndroidUsbPermissionManagerFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.extra.usb.permission.android.KitkatUsbPermissionManager

/** A USB-serial adapter: one CDC data interface with its bulk IN and OUT endpoints (also README's run's adapter). */
internal fun cdcSerialAdapter(): UsbDevice {
    val data = UsbInterface(0, 0, "CDC data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0).apply {
        setEndpoints(arrayOf(
            UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
            UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
        ))
    }
    val config = UsbConfiguration(1, "serial", 0, 0).apply { setInterfaces(arrayOf(data)) }
    return UsbDevice.Builder(
        "/dev/bus/usb/001/002", 0x1234, 0x5678, 2, 0, 0, "Acme", "Serial", "1.0", arrayOf(config), "S1",
        false, false, false, false, false,
    ).build(object : IUsbSerialReader.Stub() {
        override fun getSerial(packageName: String?) = "S1"
    })
}

@RunWith(RobolectricTestRunner::class)
class SerialImplTest {

    @Test
    fun `ttyUSB0 opens the first CDC adapter, takes writes, and closeAll closes it`() {
        val app = RuntimeEnvironment.getApplication()
        val usb = app.getSystemService(UsbManager::class.java)!!
        shadowOf(usb).addOrUpdateUsbDevice(cdcSerialAdapter(), true)
        val impl = SerialImpl(
            usb,
            UsbModule_Companion_AndroidUsbPermissionManagerFactory.AndroidUsbPermissionManager(
                app, Provider { KitkatUsbPermissionManager(usb, app) }, Provider { error("no DM") }, Provider { error("no root") }, usb
            ),
            app.packageName,
        )
        val serial = SerialModule_Companion_SerialFactory.Serial(Provider { impl })

        runBlocking {
            val port = serial.openPort(Options("/dev/ttyUSB0", 115200, Parity.EVEN, 8, 1))
            port.write("hello".encodeUtf8())
            assertEquals(listOf(port), impl.openPorts)
            assertThrows(NoSuchElementException::class.java) { runBlocking { serial.openPort(Options("/dev/ttyUSB1", 9600)) } }
            serial.closeAll()
        }
        assertTrue(impl.openPorts.isEmpty())
    }
}
