/*
 * Keeps a persistent binding to BrowserNotifierService and exposes it as IBrowserNotifier through
 * the AIDL stub's asInterface, which returns a proxy when the binder lives in another process.
 */
package sos.content.browser

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder

import io.torronix.androidx.bindservice.persistent.PersistentConnection

class BrowserNotifierConnection(context: Context, handler: Handler) :
  PersistentConnection<IBrowserNotifier>(
    "BrowserNotifierConnection",
    context,
    handler,
    Intent(context, BrowserNotifierService::class.java),
    5L,
    2.0,
    10L,
    10L
  ) {

  override fun asInterface(binder: IBinder): IBrowserNotifier =
    IBrowserNotifier.Stub.asInterface(binder)

  override fun getBindFlags(): Int
    = 0
}
