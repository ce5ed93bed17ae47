// Small working replacement for felHR85's UsbSerial driver (com.felhr.usbserial), which no registry
// here serves: it tells which USB devices are serial adapters (a CDC data interface), and drives such
// a device as a CDC-ACM port: line coding by control transfer, data by bulk transfers on the data
// interface's endpoints, received data read by queued USB requests and handed to a callback.
package com.felhr.usbserial

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest
import java.nio.ByteBuffer

open class UsbSerialDevice private constructor(
    private val connection: UsbDeviceConnection,
    private val data: UsbInterface,
) : UsbSerialInterface {

    private val input: UsbEndpoint? = endpoint(UsbConstants.USB_DIR_IN)
    private val output: UsbEndpoint? = endpoint(UsbConstants.USB_DIR_OUT)
    private var baudRate = 9600
    private var dataBits = UsbSerialInterface.DATA_BITS_8
    private var stopBits = UsbSerialInterface.STOP_BITS_1
    private var parity = UsbSerialInterface.PARITY_NONE
    @Volatile private var reader: Thread? = null

    private fun endpoint(direction: Int): UsbEndpoint? =
        (0 until data.endpointCount).map(data::getEndpoint)
            .firstOrNull { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK && it.direction == direction }

    override fun open(): Boolean {
        if (input == null || output == null || !connection.claimInterface(data, true)) return false
        return setLineCoding()
    }

    override fun setBaudRate(baudRate: Int) { this.baudRate = baudRate; setLineCoding() }
    override fun setDataBits(dataBits: Int) { this.dataBits = dataBits; setLineCoding() }
    override fun setStopBits(stopBits: Int) { this.stopBits = stopBits; setLineCoding() }
    override fun setParity(parity: Int) { this.parity = parity; setLineCoding() }

    /** CDC SET_LINE_CODING: rate (little endian), stop bits (0 = 1, 1 = 1.5, 2 = 2), parity, data bits. */
    private fun setLineCoding(): Boolean {
        val stop = when (stopBits) { UsbSerialInterface.STOP_BITS_15 -> 1; UsbSerialInterface.STOP_BITS_2 -> 2; else -> 0 }
        val coding = byteArrayOf(
            baudRate.toByte(), (baudRate shr 8).toByte(), (baudRate shr 16).toByte(), (baudRate shr 24).toByte(),
            stop.toByte(), parity.toByte(), dataBits.toByte(),
        )
        return connection.controlTransfer(0x21, 0x20, 0, data.id, coding, coding.size, TIMEOUT_MS) >= 0
    }

    /** Hands each received chunk to [callback] until [close]; reads are queued USB requests. */
    override fun read(callback: UsbSerialInterface.UsbReadCallback) {
        val endpoint = checkNotNull(input) { "not open" }
        reader = Thread({
            val request = UsbRequest().apply { initialize(connection, endpoint) }
            val buffer = ByteBuffer.allocate(endpoint.maxPacketSize.coerceAtLeast(64))
            try {
                while (reader === Thread.currentThread()) {
                    buffer.clear()
                    if (!request.queue(buffer)) break
                    if (connection.requestWait() === request && buffer.position() > 0) {
                        callback.onReceivedData(ByteArray(buffer.position()).also { buffer.flip(); buffer.get(it) })
                    }
                }
            } catch (_: Exception) {
                // Closing interrupts a waiting read.
            } finally {
                request.close()
            }
        }, "UsbSerialDevice-read").apply { isDaemon = true }
        reader!!.start()
    }

    override fun write(buffer: ByteArray) {
        val endpoint = checkNotNull(output) { "not open" }
        var offset = 0
        while (offset < buffer.size) {
            val n = connection.bulkTransfer(endpoint, buffer, offset, buffer.size - offset, TIMEOUT_MS)
            check(n > 0) { "USB write failed" }
            offset += n
        }
    }

    override fun close() {
        val thread = reader
        reader = null
        thread?.interrupt()
        connection.releaseInterface(data)
    }

    companion object {
        private const val TIMEOUT_MS = 200

        /** A device is taken for a serial adapter when one of its interfaces carries CDC data. */
        @JvmStatic
        fun isSupported(device: UsbDevice): Boolean = dataInterface(device) != null

        /** Null where the device has no CDC data interface. */
        @JvmStatic
        fun createUsbSerialDevice(device: UsbDevice, connection: UsbDeviceConnection): UsbSerialDevice? =
            dataInterface(device)?.let { UsbSerialDevice(connection, it) }

        private fun dataInterface(device: UsbDevice): UsbInterface? =
            (0 until device.interfaceCount).map(device::getInterface)
                .firstOrNull { it.interfaceClass == UsbConstants.USB_CLASS_CDC_DATA }
    }
}
