/*
 * Watches connectivity changes and tries to restore Wi-Fi whenever a Wi-Fi or no-network
 * disconnect is reported. Calling enableReconnectWifiOnNoWifi once launches a collector in
 * GlobalScope, and the returned Job is stored so later calls only log a warning. Each matching
 * event runs onChange, which reconnects Wi-Fi if it is on, or turns it back on unless an Ethernet
 * adapter is available.
 */
package com.sellenia.kiosk.mobile.android.core.common.dataaccess

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.beryukhov.reactivenetwork.ReactiveNetwork
import sos.control.ethernet.manager.EthernetManager
import timber.log.Timber

class WifiToWifiFailover(
  private val context: Context,
  private val ethernet: EthernetManager,
  private val wifi: WifiManager?
) {

  /**
   * Set once the collector is launched; its presence is what isObserving reports.
   */
  @Volatile
  private var disposableObserver: Job? = null

  private val isObserving: Boolean
    get() = disposableObserver != null

  /**
   * Synchronized so that two concurrent callers cannot both pass the isObserving check and launch
   * two collectors.
   */
  @Synchronized
  fun enableReconnectWifiOnNoWifi(context: Context) {
    if (isObserving) {
      Timber.w("Already observing network.")
    } else when (wifi) {
      null -> Timber.e("There's no WifiManager ergo no Wi-Fi to fall back to.")
      else -> {
        Timber.d("Setting up ${WifiToWifiFailover::class.java.simpleName}...")

        // The collector lives in GlobalScope, so it holds the application context rather than the
        // context passed in.
        val context: Context = context.applicationContext

        // Both filters must match, so connect events and other network types never reach onChange.
        disposableObserver = ReactiveNetwork()
          .observeNetworkConnectivity(context)
          // -1 is the type reported when there is no network at all.
          .filter { it.type == ConnectivityManager.TYPE_WIFI || it.type == -1 }
          .filter { it.state == NetworkInfo.State.DISCONNECTED }
          .onStart {
            Timber.d("Observing Wi-Fi connection changes...")
          }
          .onCompletion {
            Timber.d("No longer observing Wi-Fi connection changes.")
          }
          .onEach {
            toast(context) { "$it" }
            Timber.d("Wi-Fi connectivity changed.")
            onChange(context)
          }
          .launchIn(GlobalScope)
      }
    }
  }

  private suspend fun onChange(context: Context) {
    val manager: WifiManager = when {
      Build.VERSION.SDK_INT < 24 ->
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
      else ->
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
    // A Wi-Fi radio that is still on only needs reconnecting; a radio that is off is turned back
    // on only when Ethernet reports no availability.
    if (manager.isWifiEnabled) {
      Timber.i("Reconnecting Wi-Fi...")
      toast(context) { "Reconnecting Wi-Fi..." }
      manager.reconnect()
    } else {
      if (!ethernet.isAvailable()) {
        Timber.i("Re-enabling Wi-Fi...")
        toast(context) { "Re-enabling Wi-Fi." }
        manager.isWifiEnabled = true
      } else {
        Timber.w("Will not re-enable Wi-Fi because Ethernet adapter is present.")
        toast(context) { "Will not re-enable Wi-Fi because Ethernet adapter is present." }
      }
    }
  }

  private fun toast(context: Context, text: () -> String) {}

}
