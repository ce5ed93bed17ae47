/*
 * Receives one result in process: the IntentSender wraps a LocalIntentSender whose send puts the
 * code and intent into a one-slot queue, and getResult blocks until an entry is there. close has
 * nothing to release.
 */
package sos.extra.localintentreceiver

import android.content.Context
import android.content.Intent
import android.content.IntentSender

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import sos.extra.localintentsender.IntentSenderCompat
import sos.extra.localintentsender.LocalIntentSender

@Suppress("ktlint:standard:class-naming")
class RealLocalIntentReceiver : LocalIntentReceiver {

    /**
     * With one slot, a second send before getResult waits up to 5 seconds for space and is then
     * dropped.
     */
    private val result = LinkedBlockingQueue<Result>(1)

    private val localSender = object : LocalIntentSender() {
        override fun send(code: Int, intent: Intent) {
            try {
                result.offer(Result(code, intent), 5, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Each read builds a new IntentSender around the same localSender, so all of them feed this
     * one queue.
     */
    override val intentSender: IntentSender get() = IntentSenderCompat.create(localSender)

    override fun getResult(): Result =
        try {
            result.take()
        } catch (e: InterruptedException) {
            throw RuntimeException(e)
        }

    override fun close() {
    }

    companion object Factory {
        fun create(context: Context): LocalIntentReceiver = RealLocalIntentReceiver()
    }

}
