/*
 * Bound service that lets callers from approved packages prepare one-shot PendingIntents that open
 * a browser activity, close it by broadcast, and register listeners. Close and interaction events
 * come in through BrowserNotifierService and are sent to every registered listener. IPC entry
 * points check the caller's UID against a PackageValidator built in onCreate.
 */
package sos.content.browser

import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException

import java.util.concurrent.atomic.AtomicInteger

import sos.content.browser.BrowserIntents.getOptions

class BrowserService : Service() {

  private val listeners = RemoteCallbackList<IBrowserListener>()
  private val binder = BrowserMangerImpl()
  /**
   * Gives each PendingIntent a distinct request code, so the system does not match and reuse an
   * earlier one.
   */
  private val intentCounter = AtomicInteger()

  private lateinit var packageValidator: PackageValidator

  override fun onCreate() {
    super.onCreate()
    packageValidator = obtainPackageValidator()
  }

  private fun obtainPackageValidator(): PackageValidator {
    val info: ApplicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    // The certificates resource id comes from the app's manifest meta-data; getInt yields 0 when
    // the key is absent.
    val resId = info.metaData.getInt("io.torronix.browser.certificates")
    return PackageValidator(this, resId)
  }

  override fun onBind(intent: Intent): IBinder = binder

  private fun verifyCaller() {
    // getCallingUid reads the UID of the binder transaction in progress, so this must run on the
    // binder thread handling the call, before any work.
    if (!packageValidator.isCallerAllowed(this, Binder.getCallingUid())) {
      throw SecurityException("Caller not allowed.")
    }
  }

  inner class BrowserMangerImpl : IBrowserManager.Stub() {

    override fun prepare(intent: Intent): PendingIntent {
      verifyCaller()
      val updatedIntent = Intent(intent).apply {
        setPackage(packageName)
        val options = getOptions(this)
        // A null clearData adds no category, so resolution is not narrowed to either browser mode.
        when (options.clearData) {
          true -> addCategory("io.torronix.browser.intent.category.PRIVATE_BROWSER")
          false -> addCategory("io.torronix.browser.intent.category.SHARED_BROWSER")
          else -> {
          }
        }
        // Pinning the resolved component makes the intent explicit; if nothing resolves, it stays
        // limited to this package only.
        val ri = packageManager.resolveActivity(this, 0)
        val info = ri?.activityInfo
        if (info != null) {
          component = ComponentName(info.packageName, info.name)
        }
      }
      // One-shot so each intent opens the browser at most once; immutable so the holder cannot
      // alter it.
      val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
      return PendingIntent.getActivity(
        this@BrowserService,
        intentCounter.getAndIncrement(),
        updatedIntent,
        flags
      )
    }

    override fun close() {
      verifyCaller()
      val intent = Intent("io.torronix.browser.intent.action.CLOSE_BROWSER").apply { setPackage(packageName) }
      sendBroadcast(intent)
    }

    override fun registerListener(listener: IBrowserListener) {
      verifyCaller()
      listeners.register(listener)
    }

    override fun unregisterListener(listener: IBrowserListener) {
      verifyCaller()
      listeners.unregister(listener)
    }

    /**
     * Not part of IBrowserManager, so it is reached in-process through BrowserNotifierService
     * rather than over IPC.
     */
    fun notifyClosed() {
      val count = listeners.beginBroadcast()
      try {
        for (i in 0 until count) {
          val l = listeners.getBroadcastItem(i)
          try {
            l.onClose()
          } catch (e: RemoteException) {
            // The listener's process has died; the list drops it once the death is reported.
          }
        }
      } finally {
        // Must pair with beginBroadcast even on failure, or the next beginBroadcast throws.
        listeners.finishBroadcast()
      }
    }

    /**
     * Same broadcast pattern as notifyClosed, calling onInteraction instead.
     */
    fun notifyInteraction() {
      val count = listeners.beginBroadcast()
      try {
        for (i in 0 until count) {
          val l = listeners.getBroadcastItem(i)
          try {
            l.onInteraction()
          } catch (e: RemoteException) {
            // The listener's process has died; the list drops it once the death is reported.
          }
        }
      } finally {
        listeners.finishBroadcast()
      }
    }
  }
}
