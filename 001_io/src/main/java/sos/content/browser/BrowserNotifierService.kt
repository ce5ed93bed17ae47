/*
 * Relays calls: remote clients bind here and call IBrowserNotifier, and each call is forwarded to
 * BrowserService over a persistent local binding. That binding is opened in onCreate and released
 * in onDestroy. Calls that arrive while the binding is down are dropped.
 */
package sos.content.browser

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.os.HandlerCompat

import io.torronix.androidx.bindservice.persistent.PersistentConnection

class BrowserNotifierService : Service() {

  private val binder = BrowserNotifierImpl()

  private lateinit var connection: LocalBrowserConnection

  override fun onCreate() {
    super.onCreate()
    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
    connection = LocalBrowserConnection(this, handler)
    connection.bind()
  }

  override fun onDestroy() {
    super.onDestroy()
    connection.unbind()
  }

  override fun onBind(intent: Intent): IBinder = binder

  private inner class BrowserNotifierImpl : IBrowserNotifier.Stub() {

    /**
     * serviceBinder is null until the local binding connects; the ?. then skips the forward.
     */
    override fun notifyClosed() {
      (connection.serviceBinder as BrowserService.BrowserMangerImpl?)
        ?.notifyClosed()
    }

    override fun notifyInteraction() {
      (connection.serviceBinder as BrowserService.BrowserMangerImpl?)
        ?.notifyInteraction()
    }
  }

  private class LocalBrowserConnection(context: Context, handler: Handler) :
    PersistentConnection<BrowserService.BrowserMangerImpl>(
      "LocalBrowserConnection",
      context,
      handler,
      Intent(context, BrowserService::class.java),
      5L,
      2.0,
      10L,
      10L
    ) {

    /**
     * The direct cast works only when BrowserService runs in this process, where the binder
     * returned is the BrowserMangerImpl object itself; a cross-process proxy would fail it.
     */
    override fun asInterface(binder: IBinder): BrowserService.BrowserMangerImpl =
      binder as BrowserService.BrowserMangerImpl

    override fun getBindFlags(): Int
      = 0
  }
}
