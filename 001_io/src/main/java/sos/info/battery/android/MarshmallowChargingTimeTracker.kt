/*
 * Keeps a volatile last charging time that starts as the current clock time if the battery manager
 * reports charging, else null. While tracking runs, it is updated on each charging or discharging
 * broadcast. Start and stop calls are reference counted: the first start registers a receiver
 * inside a callback flow launched under a shared supervisor job. The stop that brings the count
 * back to zero cancels that flow, which unregisters the receiver.
 */
package sos.info.battery.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.plus
import sos.extra.broadcastreceiver.ktx.BroadcastReceivers
import sos.extra.clock.Clock

/**
 * Records the time of each charging state change while tracking is active (reference counted).
 */
public class MarshmallowChargingTimeTracker(
  private val context: Context,
  private val bm: BatteryManager,
  internal val clock: Clock
) : DynamicChargingTimeTracker {

  @Volatile override var lastChargingTime: Long? = defaultLastChargingTime()
    private set

  private val refCount = AtomicInteger(0)
  private val jobs = SupervisorJob()

  private fun defaultLastChargingTime(): Long? {
    return if (bm.isCharging) clock.time else null
  }

  @Synchronized
  override fun startTrackingChargingTime() {
    // Only the 0-to-1 transition registers a receiver; later starts only raise the count.
    val applyImpl = refCount.getAndIncrement() == 0
    if (applyImpl) startTrackingChargingTimeImpl()
  }

  private fun startTrackingChargingTimeImpl() {
    val filter = IntentFilter().apply {
      @Suppress("DEPRECATION")
      addAction(BatteryManager.ACTION_CHARGING)
      @Suppress("DEPRECATION")
      addAction(BatteryManager.ACTION_DISCHARGING)
    }

    callbackFlow<Unit> {
      val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          try {
            lastChargingTime = clock.time
            trySendBlocking(Unit)
          } catch (e: Throwable) {
            close(e)
          }
        }
      }
      context.registerReceiver(receiver, filter, null, null)
      // Runs when a stop cancels the flow, removing the receiver.
      awaitClose { BroadcastReceivers.unregisterReceiverQuietly(context, receiver) }
    }
      .launchIn(GlobalScope + jobs)
  }

  @Synchronized
  override fun stopTrackingChargingTime() {
    // Three starts need three stops before the receiver goes away.
    val stopImpl = refCount.decrementAndGet() == 0
    if (stopImpl) stopTrackingChargingTimeImpl()
  }

  private fun stopTrackingChargingTimeImpl() {
    jobs.cancelChildren()
  }
}
