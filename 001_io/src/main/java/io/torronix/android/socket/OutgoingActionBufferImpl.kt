/*
 * Holds outgoing platform actions in a keyed CacheMapFlow for one subscriber at a time. offer
 * blocks its caller until emit returns. subscribe collects the flow in the given scope until the
 * returned Subscription is closed.
 */
package io.torronix.android.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import timber.log.Timber

class OutgoingActionBufferImpl: OutgoingActionBuffer {

    private val queue = CacheMapFlow<Any, PlatformAction>()

    override fun subscribe(subscriber: suspend (PlatformAction) -> Unit) =
        subscribe(GlobalScope, subscriber)

    internal fun subscribe(
        scope: CoroutineScope,
        subscriber: suspend (PlatformAction) -> Unit
    ): OutgoingActionBuffer.Subscription {
        // If the queue already reports subscribers, check throws IllegalStateException, so a
        // second subscribe before close fails.
        check(!queue.hasSubscribers()) { "Already subscribed." }
        return object: OutgoingActionBuffer.Subscription {

            /**
             * Collection starts as soon as the Subscription object is built, and each action is
             * passed to subscriber in order.
             */
            private val disposable = queue
                .onEach(subscriber)
                .onStart { Timber.d("Subscribed.") }
                .onCompletion { Timber.d("Unsubscribed.") }
                .launchIn(scope)

            override fun close() {
                // Cancelling the collecting job ends the flow and triggers the onCompletion log.
                disposable.cancel()
            }

        }
    }

    override fun offer(action: PlatformAction, key: String): Unit = runBlocking {
        queue.emit(key, action)
    }

}
