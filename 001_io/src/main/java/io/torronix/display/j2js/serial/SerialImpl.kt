/*
 * Opens USB serial ports by device name and keeps track of them so they can all be closed
 * together. openPort looks the device up in the UsbManager device list, requests permission when
 * it is missing, opens the port and adds it to openPorts. A listener launched in a separate scope
 * drops each port from the list once it emits a Close event. In this class, every change to
 * openPorts happens under one mutex, and closeAll drains the list on the IO dispatcher.
 */
package io.torronix.display.j2js.serial

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.util.Log
import com.felhr.usbserial.UsbSerialDevice
import java.util.NoSuchElementException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sos.extra.usb.permission.android.AndroidUsbPermissionManager
import timber.log.Timber

internal class SerialImpl(
    private val usb: UsbManager,
    private val permissions: AndroidUsbPermissionManager,
    private val packageName: String,
) : Serial {
    internal val openPorts: MutableList<SerialPort> = mutableListOf()
    private val openPortsLock = Mutex()
    /**
     * A SupervisorJob keeps a failing close listener from cancelling the listeners of other ports.
     */
    private val openPortsJob: CompletableJob = SupervisorJob()
    private val openPortsScope = CoroutineScope(openPortsJob)

    override suspend fun openPort(options: Options): SerialPort =
        openPortsLock.withLock {
            val map = usb.deviceList
            if (Timber.isLoggable(Log.DEBUG, null)) {
                Timber.log(Log.DEBUG, null, null, "Available devices:" +
                        map.entries.joinToString("\n", prefix = "\n") { (k, v) ->
                            "$k -> " + v.toDebugString()
                        })
            }
            // A name that does not resolve to a key of the device list makes the lookup below
            // throw NoSuchElementException.
            val deviceName = resolveDeviceName(options.device, map)
            val device = map[deviceName] ?: throw NoSuchElementException(deviceName)
            if (!usb.hasPermission(device)) {
                permissions.grantDevicePermission(device, packageName)
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "Permission granted: $deviceName")
                }
            }
            val port = openSerialPort(usb, device, options)
            openPorts += port
            // Autoremove any closed ports
            try {
                port.listen()
                    .filterIsInstance<Event.Close>()
                    .onEach { openPortsLock.withLock { openPorts -= port } } // autoremove
                    .launchIn(openPortsScope)
            } catch (t: Throwable) {
                // If the listener cannot be started, the port is taken off the list before the
                // error is rethrown.
                openPorts -= port
                throw t
            }
            if (Timber.isLoggable(Log.DEBUG, null)) {
                Timber.log(Log.DEBUG, null, null, "Device opened: $deviceName")
            }
            port
        }

    private fun resolveDeviceName(device: String, map: Map<String, UsbDevice>): String =
        if (device.startsWith("/dev/ttyUSB")) {
            // For example, "/dev/ttyUSB1" gives index 1, which skips the first supported device
            // and takes the second; "/dev/ttyUSBx" fails the require below, and too few devices
            // make first() throw.
            val index = device.removePrefix("/dev/ttyUSB").toIntOrNull()
            require(index != null && index >= 0) { "Invalid device: $device" }
            map.values
                .asSequence()
                .filter { UsbSerialDevice.isSupported(it) }
                .drop(index)
                .first()
                .deviceName
                .also { deviceName ->
                    if (Timber.isLoggable(Log.DEBUG, null)) {
                        Timber.log(Log.DEBUG, null, null, "$device -> $deviceName")
                    }
                }
        } else {
            device
        }

    override suspend fun closeAll(): Unit =
    openPortsLock.withLock {
        withContext(Dispatchers.IO) {
            while (openPorts.isNotEmpty()) {
                // Each port is removed before close is called, so a port whose close throws is no
                // longer on the list.
                openPorts.removeAt(0).close()
            }
        }
    }
}
