/*
 * Registers a receiver tied to this producer scope for matching broadcasts, with callbacks run on
 * the given handler.
 */
package io.torronix.android.app

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<Boolean>.receiveBroadcasts(
    context: Context,
    filter: IntentFilter,
    broadcastPermission: String?,
    scheduler: Handler,
) {
    val receiver = ProducerBroadcastReceiver(this@receiveBroadcasts)

    context.registerReceiver(
        receiver,
        filter,
        broadcastPermission,
        scheduler
    )

    // Suspends until the producer closes or is cancelled, then unregisters the receiver.
    awaitClose { context.unregisterReceiver(receiver) }
}
