/*
 * Restarts Ethernet by switching it off, waiting for a disconnect broadcast, then switching it on
 * and waiting for a connect broadcast. Subclasses supply the intent filter, the checks that read
 * each broadcast, and the calls that query and toggle Ethernet. All of this runs on the IO
 * dispatcher. Either timeout is rethrown as a TimeoutException.
 */
package sos.control.ethernet.restart.tpv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import sos.control.ethernet.restart.EthernetRestarter
import sos.extra.broadcastreceiver.ktx.unregisterReceiverQuietly
import timber.log.Timber

abstract class BaseTpvEthernetRestarter(
	private val context: Context
) : EthernetRestarter {
	override suspend fun canRestartEthernet(): Boolean = true
	
	override suspend fun restartEthernet() {
		withContext(dispatcher) {
			// Read once before toggling, so if Ethernet is already off the disable step is skipped
			// and only the enable step runs.
			val initiallyEnabled = isEthernetEnabledInternal()
			
			try {
				if (initiallyEnabled) {
					withTimeout(10_000) {
						// The receiver is registered before the disable call, so a quick
						// disconnect broadcast is not missed.
						suspendCancellableCoroutine<Unit> { cont ->
							val receiver = object : BroadcastReceiver() {
								override fun onReceive(context: Context, intent: Intent) {
									if (didBecomeDisconnected(intent)) {
										context.unregisterReceiverQuietly(this)
										cont.resume(Unit)
									}
								}
							}
							
							context.registerReceiver(receiver, filter, null, BackgroundThread.handler)
							// On timeout, Ethernet is switched back on because it was on at the
							// start. A failure here is only logged, so the timeout still surfaces.
							cont.invokeOnCancellation {
								context.unregisterReceiverQuietly(receiver)
								
								try {
									setEthernetEnabledInternal(true)  // reset if it was previously enabled and now failed.
								} catch (t: Throwable) {
									Timber.e(t, "Failed to re-enable Ethernet after a failed disable.")
								}
							}
							
							setEthernetEnabledInternal(false)
						}
					}
				}
				
				// This step runs in both cases and allows 5 seconds, versus 10 for the disable.
				withTimeout(5_000) {
					suspendCancellableCoroutine<Unit> { cont ->
						val receiver = object : BroadcastReceiver() {
							override fun onReceive(context: Context, intent: Intent) {
								if (didBecomeConnected(intent)) {
									context.unregisterReceiverQuietly(this)
									cont.resume(Unit)
								}
							}
						}
						
						// Without a scheduler argument, onReceive runs on the main thread rather
						// than BackgroundThread.
						context.registerReceiver(receiver, filter)
						cont.invokeOnCancellation {
							context.unregisterReceiverQuietly(receiver)
						}
						
						setEthernetEnabledInternal(true)
					}
				}
			} catch (_: TimeoutCancellationException) {
				throw TimeoutException("Ethernet restart timed out.")
			}
		}
	}
	
	/**
	 * Both receivers share this filter, so it must match the broadcasts that both checks inspect.
	 */
	protected abstract val filter: IntentFilter
	
	protected abstract fun didBecomeConnected(intent: Intent): Boolean
	protected abstract fun didBecomeDisconnected(intent: Intent): Boolean
	protected abstract fun isEthernetEnabledInternal(): Boolean
	protected abstract fun setEthernetEnabledInternal(enabled: Boolean)
	
	private var dispatcher: CoroutineDispatcher = Dispatchers.IO
}
