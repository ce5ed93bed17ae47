package com.sellenia.kiosk.mobile.android.core.common

import android.app.AlarmManager
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException
import java.io.PipedInputStream
import java.nio.ByteBuffer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Filter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAudioManager
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbRequest
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/*
 * The system's parts of README's run (KioskRun) that a device plays and Robolectric does not: the Wi-Fi radio and
 * the networks in range, the broadcasts of volume, time and zone changes, the window's surfaces for video, and a USB-serial
 * adapter with a loopback plug.
 */

/** The system's broadcasts come after the change, as the radio, the audio service or the clock makes them. */
private fun broadcastLater(intent: Intent, delayMillis: Long = 0) {
    Handler(Looper.getMainLooper()).postDelayed({ RuntimeEnvironment.getApplication().sendBroadcast(intent) }, delayMillis)
}

/**
 * The run's Wi-Fi: the networks in range are `-Dkiosk.wifi=<ssid>[=<passphrase>],…` (WPA2-PSK with a passphrase, open
 * without). The radio's state changes, scans and connections are broadcast as a device's Wi-Fi service does; an
 * enabled network connects when it is in range and its passphrase is right.
 */
@Implements(WifiManager::class)
class WifiInRange : ShadowWifiManager() {

    private val inRange = System.getProperty("kiosk.wifi").orEmpty().split(',').filter { it.isNotBlank() }
        .map { it.substringBefore('=') to it.substringAfter('=', "").ifEmpty { null } }

    @Implementation
    override fun setWifiEnabled(wifiEnabled: Boolean): Boolean {
        val previous = getWifiState()
        super.setWifiEnabled(wifiEnabled)
        broadcastLater(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, getWifiState())
            .putExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, previous), 500)
        return true
    }

    @Implementation
    override fun startScan(): Boolean {
        setScanResults(if (!isWifiEnabled) emptyList() else inRange.mapIndexed { i, (ssid, passphrase) ->
            ShadowScanResult.newInstance(ssid, bssid(i), if (passphrase != null) "[WPA2-PSK-CCMP][ESS]" else "[ESS]", rssi(i), frequency(i))
        })
        broadcastLater(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true), 1000)
        return true
    }

    @Implementation
    override fun enableNetwork(netId: Int, attemptConnect: Boolean): Boolean {
        super.enableNetwork(netId, attemptConnect)
        val config = getWifiConfiguration(netId) ?: return false
        val i = inRange.indexOfFirst { (ssid, passphrase) ->
            "\"$ssid\"" == config.SSID && passphrase == config.preSharedKey?.removeSurrounding("\"")
        }
        if (!attemptConnect || !isWifiEnabled || i < 0) return true
        broadcastLater(networkState(NetworkInfo.DetailedState.CONNECTING, NetworkInfo.State.CONNECTING), 1000)
        Handler(Looper.getMainLooper()).postDelayed({
            setConnectionInfo(ShadowWifiInfo.newInstance().also {
                shadowOf(it).setSSID(inRange[i].first)
                shadowOf(it).setBSSID(bssid(i))
                shadowOf(it).setRssi(rssi(i))
                shadowOf(it).setFrequency(frequency(i))
                shadowOf(it).setNetworkId(netId)
                shadowOf(it).setSupplicantState(SupplicantState.COMPLETED)
                ReflectionHelpers.callInstanceMethod<Unit>(it, "setCurrentSecurityType", ClassParameter.from(Int::class.javaPrimitiveType,
                    if (inRange[i].second != null) WifiInfo.SECURITY_TYPE_PSK else WifiInfo.SECURITY_TYPE_OPEN))
            })
            RuntimeEnvironment.getApplication().sendBroadcast(networkState(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED))
        }, 2000)
        return true
    }

    @Implementation
    protected fun disconnect(): Boolean {
        setConnectionInfo(ShadowWifiInfo.newInstance())
        broadcastLater(networkState(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED), 500)
        return true
    }

    private fun networkState(detailed: NetworkInfo.DetailedState, state: NetworkInfo.State) =
        Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))

    private fun bssid(i: Int) = "02:1a:11:00:00:%02x".format(i + 1)

    private fun rssi(i: Int) = -50 - 10 * i

    private fun frequency(i: Int) = 2412 + 25 * i
}

/** Setting a stream's volume is broadcast, as the audio service does. */
@Implements(AudioManager::class)
class VolumeBroadcastingAudio : ShadowAudioManager() {

    @Implementation
    override fun setStreamVolume(streamType: Int, index: Int, flags: Int) {
        val previous = getStreamVolume(streamType)
        super.setStreamVolume(streamType, index, flags)
        broadcastLater(Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", streamType)
            .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", index).putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", previous))
    }
}

/**
 * Setting the zone and the time is broadcast, as the alarm service does. The zone is the JVM's default; the app
 * reads the host's own clock, which Robolectric can't set, so setting the time changes no clock.
 */
@Implements(AlarmManager::class)
class TimeBroadcastingAlarms : ShadowAlarmManager() {

    /** After the platform's own setTimeZone, which refuses a zone it does not know. */
    @Filter(order = Filter.Order.AFTER)
    override fun setTimeZone(timeZone: String) {
        super.setTimeZone(timeZone)
        broadcastLater(Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra(Intent.EXTRA_TIMEZONE, timeZone))
    }

    @Implementation
    protected fun setTime(millis: Long) = broadcastLater(Intent(Intent.ACTION_TIME_CHANGED))
}

/**
 * A SurfaceView's surface, which a device's window makes once the view is attached to it: till then the holder's
 * surface is not valid, then its callbacks hear that it was created (Robolectric's holder has no surface at all).
 */
@Implements(SurfaceView::class)
class WindowSurfaceView : ShadowSurfaceView() {

    private val holder = object : FakeSurfaceHolder() {
        var windowSurface = Surface().apply { release() }
        override fun getSurface() = windowSurface
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    @Implementation
    override fun onAttachedToWindow() {
        holder.windowSurface = Surface(SurfaceTexture(0))
        Handler(Looper.getMainLooper()).post {
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
            holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 640, 360)
        }
    }
}

/** The adapter's loopback plug: what the app sends by bulk transfer comes back as received data. */
@Implements(UsbDeviceConnection::class)
class LoopbackUsbConnection : ShadowUsbDeviceConnection() {

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        writeIncomingData(buffer.copyOfRange(offset, offset + length))
        return length
    }
}

/**
 * A queued IN request completes with what has arrived (a short packet ends a transfer), not only once its buffer is
 * full, and as it arrives: the request looks every 10 ms, where Robolectric's pipe would wake its reader once a second.
 */
@Implements(UsbRequest::class)
class ShortTransferUsbRequest : ShadowUsbRequest() {

    @Implementation
    override fun queue(buffer: ByteBuffer): Boolean {
        val received = ReflectionHelpers.getField<PipedInputStream>(this, "incomingDataPipedInputStream")
        val bytes = ByteArray(buffer.remaining())
        val n = try {
            while (received.available() == 0) Thread.sleep(10)
            received.read(bytes, 0, minOf(bytes.size, received.available()))
        } catch (e: IOException) {
            return false
        } catch (e: InterruptedException) {
            return false // closing the port interrupts its reader
        }
        buffer.put(bytes, 0, n)
        return true
    }
}
