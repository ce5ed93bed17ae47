/*
 * Reports as a Flow<Boolean> whether at least one of the given packages is installed. When the
 * flow is collected, onStart fills a per-call map from PackageManager and emits a tick. A receiver
 * for package add and remove broadcasts then updates that map and sends further ticks. Each tick
 * is mapped to whether any map value is true, and distinctUntilChanged suppresses repeats. The
 * receiver is unregistered when collection stops.
 */
package sos.control.brightness.mobipintech.pm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_PACKAGE_ADDED
import android.content.Intent.ACTION_PACKAGE_REMOVED
import android.content.Intent.EXTRA_REPLACING
import android.content.IntentFilter
import android.content.pm.PackageManager

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import sos.extra.broadcastreceiver.ktx.unregisterReceiverQuietly

class PackageTracker(
    private val context: Context,
    private val packageManager: PackageManager
) {

  private val packageUpdateIntentFilter = IntentFilter().apply {
    addAction(ACTION_PACKAGE_REMOVED)
    addAction(ACTION_PACKAGE_ADDED)
    addDataScheme("package")
  }

  fun anyPackageInstalledFlow(
      vararg packageNames: String
  ): Flow<Boolean> {
    require(packageNames.isNotEmpty()) { "Specify packages to track." }

    val packageState = mutableMapOf<String, Boolean>()

    return callbackFlow {
      val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          try {
            // For a package: data URI, the scheme-specific part is the package name; a missing URI
            // throws, and the catch closes the flow with that error.
            val packageName = intent.data!!.schemeSpecificPart

            if (packageName in packageNames) {

              val replacing = intent.getBooleanExtra(EXTRA_REPLACING, false)
              val packageRemoved = (intent.action == ACTION_PACKAGE_REMOVED)
              val packageAdded = intent.action == ACTION_PACKAGE_ADDED

              if (packageAdded) {
                packageState[packageName] = true
              } else if (packageRemoved && !replacing) {
                packageState[packageName] = false
              }
            }

            // Sent for every package broadcast, tracked or not; the map step recomputes the
            // result, and distinctUntilChanged drops unchanged values.
            trySendBlocking(Unit)
          } catch (e: Throwable) {
            close(e)
          }
        }
      }

      context.registerReceiver(receiver, packageUpdateIntentFilter, null, null)
      awaitClose { context.unregisterReceiverQuietly(receiver) }
    }
        .onStart {
          for (packageName in packageNames) {
            packageState[packageName] = packageName.isPackageInstalled
          }

          emit(Unit)
        }
        .map { packageState.values.any { it } }
        .distinctUntilChanged()
  }

  @Suppress("DEPRECATION")
  private val String.isPackageInstalled: Boolean
    get() = try {
      packageManager.getApplicationInfo(this, 0)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
}
