/*
 * Turns Android broadcast receiver registration into coroutine APIs: a suspending one-shot wait,
 * and cold flows that register a receiver when collected and unregister it when collection ends.
 * Each registration passes the caller's optional permission and Handler. Every unregister goes
 * through unregisterReceiverQuietly, which tolerates removing a receiver twice unless that
 * receiver's debugUnregister flag is set.
 */
package sos.extra.broadcastreceiver.ktx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until an [action] is broadcast, optionally restricted to senders holding [broadcastPermission].
 *
 * The calling `suspend` function suspends until the first matching broadcast is received.
 * Up to one broadcast will be received.
 */
public suspend fun Context.awaitBroadcast(
    action: String,
    broadcastPermission: String? = null,
    scheduler: Handler? = null
): Unit = suspendCancellableCoroutine { continuation ->
    val filter = IntentFilter(action)
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Unregistering before resuming limits the wait to one broadcast. A second unregister
            // of the same receiver, such as from the cancellation handler, is then absorbed by the
            // quiet helper.
            context.unregisterReceiverQuietly(this)
            try {
                continuation.resume(Unit)
            } catch (e: Throwable) {
                continuation.resumeWithException(e)
            }
        }
    }
    registerReceiver(receiver, filter, broadcastPermission, scheduler)
    // If the waiting coroutine is cancelled before any broadcast arrives, the receiver is removed
    // here so it does not stay registered.
    continuation.invokeOnCancellation {
        unregisterReceiverQuietly(receiver)
    }
}

/**
 * Unregisters [receiver], ignoring a receiver that is not registered unless debug unregistering is enabled.
 */
public fun Context.unregisterReceiverQuietly(receiver: BroadcastReceiver) {
    try {
        unregisterReceiver(receiver)
    } catch (e: IllegalArgumentException) {
        // Only a receiver with debugUnregister set rethrows; otherwise the exception for an
        // unknown or already removed receiver is dropped.
        if (receiver.debugUnregister) {
            throw e
        }
    }
}

public fun Context.registerReceiver(
    filter: IntentFilter,
    broadcastPermission: String? = null,
    scheduler: Handler? = null
): Flow<Unit> = callbackFlow<Unit> {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // trySendBlocking can hold up the receiving thread (the main thread or the
                // scheduler's) while the channel buffer is full. Anything it throws closes the
                // flow with that error.
                trySendBlocking(Unit)
            } catch (error: Throwable) {
                close(error)
            }
        }
    }
    registerReceiver(receiver, filter, broadcastPermission, scheduler)
    // awaitClose keeps the producer running until the collector stops, then unregisters, so each
    // collection owns its own receiver.
    awaitClose {
        unregisterReceiverQuietly(receiver)
    }
}

public fun Context.registerReceiver(
    action: String,
    broadcastPermission: String? = null,
    scheduler: Handler? = null
): Flow<Unit> {
    // The filter is built once per call and shared by every collection of the returned flow.
    val filter = IntentFilter(action)
    return callbackFlow<Unit> {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    trySendBlocking(Unit)
                } catch (error: Throwable) {
                    close(error)
                }
            }
        }
        registerReceiver(receiver, filter, broadcastPermission, scheduler)
        awaitClose {
            unregisterReceiverQuietly(receiver)
        }
    }
}

/**
 * Cold flow like [registerReceiver], emitting each matching broadcast's intent.
 */
public fun Context.intentReceiver(
    filter: IntentFilter,
    broadcastPermission: String? = null,
    scheduler: Handler? = null
): Flow<Intent> = callbackFlow<Intent> {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // The intent is emitted exactly as the system delivered it.
                trySendBlocking(intent)
            } catch (error: Throwable) {
                close(error)
            }
        }
    }
    registerReceiver(receiver, filter, broadcastPermission, scheduler)
    awaitClose {
        unregisterReceiverQuietly(receiver)
    }
}

/**
 * The same calls with the context passed first, as Java callers make them.
 */
public object BroadcastReceivers {
    /**
     * Java can then call this as a static method on BroadcastReceivers rather than through
     * INSTANCE.
     */
    @JvmStatic
    public fun unregisterReceiverQuietly(context: Context, receiver: BroadcastReceiver): Unit =
        context.unregisterReceiverQuietly(receiver)
}
