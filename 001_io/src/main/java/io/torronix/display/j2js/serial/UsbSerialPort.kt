package io.torronix.display.j2js.serial

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import com.felhr.usbserial.UsbSerialDevice
import com.felhr.usbserial.UsbSerialInterface
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Opens [device] as a USB-serial port with the line settings of [options]; settings left out keep
 * the adapter's defaults.
 */
internal fun openSerialPort(usb: UsbManager, device: UsbDevice, options: Options): SerialPort {
	val connection = usb.openDevice(device) ?: throw IOException("Can't open ${device.deviceName}.")
	val serial = UsbSerialDevice.createUsbSerialDevice(device, connection)
	if (serial == null || !serial.open()) {
		connection.close()
		throw IOException("${device.deviceName} is not a serial device.")
	}
	serial.setBaudRate(options.baudRate)
	options.databits?.let(serial::setDataBits)
	options.stopbits?.let {
		serial.setStopBits(if (it == 2) UsbSerialInterface.STOP_BITS_2 else UsbSerialInterface.STOP_BITS_1)
	}
	options.parity?.let {
		serial.setParity(
			when (it) {
				Parity.NONE -> UsbSerialInterface.PARITY_NONE
				Parity.EVEN -> UsbSerialInterface.PARITY_EVEN
				Parity.MARK -> UsbSerialInterface.PARITY_MARK
				Parity.ODD -> UsbSerialInterface.PARITY_ODD
				Parity.SPACE -> UsbSerialInterface.PARITY_SPACE
			}
		)
	}
	return UsbSerialPort(serial, connection)
}

/**
 * A port whose received data and closing reach every collector of [listen].
 */
private class UsbSerialPort(
	private val serial: UsbSerialDevice,
	private val connection: UsbDeviceConnection,
) : SerialPort {

	private val events = MutableSharedFlow<Event>(extraBufferCapacity = 64)

	init {
		serial.read { events.tryEmit(Event.Data(it.toByteString())) }
	}

	override fun listen(): Flow<Event> = events

	override suspend fun write(data: ByteString) = withContext(Dispatchers.IO) {
		serial.write(data.toByteArray())
	}

	override fun close() {
		serial.close()
		connection.close()
		events.tryEmit(Event.Close)
	}
}

/** Where USB serial can't be used: every port fails to open. */
internal object UnsupportedSerial : Serial {

	override suspend fun openPort(options: Options): SerialPort =
		throw UnsupportedOperationException("Serial ports are not supported on this device.")

	override suspend fun closeAll() {}
}
