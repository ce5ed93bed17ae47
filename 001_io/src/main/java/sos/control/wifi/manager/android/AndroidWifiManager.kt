/*
 * Adapts the Android system Wi-Fi service to the app's WifiManager interface: toggling the radio,
 * reporting the current connection as a flow, scanning nearby networks and telling access-point
 * mode from client mode. Broadcast receivers run on a lazily created background handler. Toggling
 * waits for the system's state broadcast instead of trusting the request's return value alone.
 * Connection info and scan results pass through the same SSID parsing and BSSID check; a failed
 * check makes the connection info null but makes scan throw.
 */
package sos.control.wifi.manager.android

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.os.Build
import android.os.Handler
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeHex
import sos.control.wifi.manager.Mode
import sos.control.wifi.manager.Rssi
import sos.control.wifi.manager.WifiInfo
import sos.control.wifi.manager.WifiManager
import sos.extra.broadcastreceiver.ktx.awaitBroadcast
import sos.extra.broadcastreceiver.ktx.registerReceiver
import sos.extra.broadcastreceiver.ktx.unregisterReceiverQuietly
import android.net.wifi.WifiManager as SystemWifiManager

class AndroidWifiManager(
  private val context: Context,
  private val wm: SystemWifiManager
) : WifiManager {

  companion object {

    /**
     * Keeps the application context rather than the one passed in, so the instance can outlive the
     * caller's context.
     */
    fun from(context: Context): AndroidWifiManager {
      val appContext = context.applicationContext
      return AndroidWifiManager(appContext, appContext.getSystemService(Context.WIFI_SERVICE) as SystemWifiManager)
    }
  }

  private val permissions: WifiPermissionsUtil = WifiPermissionsUtil.from(context)
  private val handler: Handler by lazy {
    BackgroundThread.createHandler()
  }

  override suspend fun isWifiEnabled(): Boolean = wm.isWifiEnabled

  override suspend fun setWifiEnabled(enabled: Boolean) {
    // Returns at once when the radio is already in the requested state.
    if (enabled == wm.isWifiEnabled) return
    // coroutineScope returns only after the launched collector has seen one terminal state, so the
    // call suspends until the change finishes; a throw in onEach fails the whole call.
    coroutineScope {
      callbackFlow {
        val rcv = object : BroadcastReceiver() {
          override fun onReceive(context: Context, intent: Intent) {
            // Skips the sticky broadcast delivered on registration, which carries the state from
            // before this request.
            if (isInitialStickyBroadcast) return
            runCatching {
              val state = intent.getIntExtra(SystemWifiManager.EXTRA_WIFI_STATE, SystemWifiManager.WIFI_STATE_UNKNOWN)
              trySendBlocking(state)
            }.onFailure {
              close(it)
            }
          }
        }
        context.registerReceiver(rcv, IntentFilter(SystemWifiManager.WIFI_STATE_CHANGED_ACTION), null, handler)
        awaitClose {
          context.unregisterReceiverQuietly(rcv)
        }
      }.filter {
        // ENABLING and DISABLING are dropped. When enabling, ENABLING is skipped and ENABLED
        // passes take(1) and matches. UNKNOWN also ends the wait but never matches the expected
        // state, so it throws.
        isTerminalEvent(it)
      }.take(1).onEach { state ->
        val expectedState = when (enabled) {
          true -> SystemWifiManager.WIFI_STATE_ENABLED
          else -> SystemWifiManager.WIFI_STATE_DISABLED
        }
        if (state != expectedState) throw RuntimeException("Failed to setWifiEnabled($enabled). state = $state")
      }.launchIn(this)
      if (!wm.setWifiEnabled(enabled)) throw RuntimeException("Request could not be satisfied.")
    }
  }

  /**
   * Emits the current info at start, re-reads it on each network-state broadcast and drops values
   * equal to the previous one.
   */
  override fun getConnectionInfoFlow(): Flow<WifiInfo?> =
    context.registerReceiver(SystemWifiManager.NETWORK_STATE_CHANGED_ACTION, scheduler = handler)
      // report the current connection right away, before any broadcast arrives
      .onStart { emit(Unit) }
      .map { getConnectionInfo() }
      .distinctUntilChanged()

  /**
   * Returns null when there is no connection info or when the BSSID check throws
   * IllegalStateException.
   */
  suspend fun getConnectionInfo(): WifiInfo? {
    val info = wm.connectionInfo ?: return null
    return try {
      val ssid = parseUnicodeSsid(info.ssid)
      val bssid = info.bssid.validBssidOrThrow()
      val encrypted = info.isEncrypted()
      val rssi = Rssi(info.rssi)
      WifiInfo(ssid, bssid, encrypted, rssi)
    } catch (e: IllegalStateException) {
      null
    }
  }

  private fun parseUnicodeSsid(ssid: String): String {
    return when {
      // The unknown-SSID placeholder becomes an empty string, and a 0x prefix marks hex text whose
      // bytes are decoded as UTF-8. Otherwise surrounding quotes are stripped, so "\"Office\""
      // becomes Office.
      ssid == SystemWifiManager.UNKNOWN_SSID -> ""
      ssid.startsWith("0x") -> ssid.removePrefix("0x").decodeHex().utf8()
      else -> ssid.removeSurrounding("\"")
    }
  }

  @SuppressLint("MissingPermission")
  override suspend fun scan(): List<WifiInfo> {
    coroutineScope {
      // coroutineScope holds until this wait sees a scan-results broadcast, so scanResults is read
      // only afterwards.
      launch {
        context.awaitBroadcast(SystemWifiManager.SCAN_RESULTS_AVAILABLE_ACTION, scheduler = handler)
      }
      @Suppress("DEPRECATION")
      wm.startScan()
    }
    val results: List<ScanResult> = wm.scanResults
    return results.map { it.toWifiInfo() }
  }

  private fun ScanResult.toWifiInfo(): WifiInfo {
    val ssid = parseUnicodeSsid(SSID)
    val bssid = BSSID.validBssidOrThrow()
    val encrypted = isEncrypted()
    val rssi = Rssi(level)
    return WifiInfo(ssid, bssid, encrypted, rssi)
  }

  /**
   * Rejects null and the all-zero-style placeholder address by throwing IllegalStateException
   * through error().
   */
  private fun String?.validBssidOrThrow(): String {
    return this
      .takeIf { it != null && it != "02:00:00:00:00:00" }
      ?: error("Invalid BSSID: $this")
  }

  /**
   * Only PSK or SAE in the capabilities string counts as encrypted; anything else yields false.
   */
  private fun ScanResult.isEncrypted(): Boolean {
    val capabilities = capabilities
    return capabilities.contains("PSK") || capabilities.contains("SAE")
  }

  /**
   * Returns null below API level S, where currentSecurityType is unavailable; open and OWE
   * networks count as unencrypted.
   */
  private fun android.net.wifi.WifiInfo.isEncrypted(): Boolean? {
    return when {
      Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> null
      else -> currentSecurityType != android.net.wifi.WifiInfo.SECURITY_TYPE_OPEN
          && currentSecurityType != android.net.wifi.WifiInfo.SECURITY_TYPE_OWE
    }
  }

  override suspend fun getMode(): Mode {
    // with(Ap) brings the reflective extension into scope.
    return when (with(Ap) { wm.isWifiApEnabledCompat() }) {
      true -> Mode.AP
      else -> Mode.CLIENT
    }
  }

  private fun isTerminalEvent(s: Int): Boolean {
    return s == SystemWifiManager.WIFI_STATE_DISABLED
        || s == SystemWifiManager.WIFI_STATE_ENABLED
        || s == SystemWifiManager.WIFI_STATE_UNKNOWN
  }

  private object Ap {

    @SuppressLint("PrivateApi")
    private val methodIsWifiApEnabled = SystemWifiManager::class.java.getDeclaredMethod("isWifiApEnabled")

    @Suppress("BlockingMethodInNonBlockingContext")
    fun SystemWifiManager.isWifiApEnabledCompat(): Boolean {
      return try {
        methodIsWifiApEnabled.invoke(this) as Boolean
      } catch (x: InvocationTargetException) {
        // Rethrows the exception raised inside isWifiApEnabled instead of the reflection wrapper
        // around it.
        throw x.targetException
      }
    }
  }
}
