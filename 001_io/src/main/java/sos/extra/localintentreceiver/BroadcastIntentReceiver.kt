/*
 * Receives one result over a private broadcast: the intent sender wraps a PendingIntent addressed
 * to this package and to an instance-specific uri. A receiver registered on the shared background
 * thread queues the result code and intent. getResult blocks until that result arrives, and close
 * unregisters the receiver.
 */
package sos.extra.localintentreceiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.Uri
import android.os.PatternMatcher

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import sos.extra.broadcastreceiver.ktx.unregisterReceiverQuietly

private const val INTENT_ACTION = "io.torronix.extra.localintentreceiver.ACTION"

@Suppress("ktlint:standard:class-naming")
class BroadcastIntentReceiver(private val context: Context) : LocalIntentReceiver {

    /**
     * Capacity one: a second delivery before getResult waits up to 5 seconds for space and is then
     * dropped, since offer's false return is ignored.
     */
    private val result = LinkedBlockingQueue<Result>(1)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                result.offer(Result(this.resultCode, intent), 5, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * The scheme-specific part is this object's hashCode, the same value the filter matches, so
     * each instance receives only broadcasts sent to its own uri.
     */
    private val uri: Uri = Uri.parse("broadcast:${hashCode()}")

    // Only intents carrying this receiver's uri are delivered.
    private val filter = IntentFilter(INTENT_ACTION).apply {
        addDataScheme("broadcast")
        addDataSchemeSpecificPart(this@BroadcastIntentReceiver.hashCode().toString(), PatternMatcher.PATTERN_LITERAL)
    }

    private val intent = Intent(INTENT_ACTION)
        .setPackage(context.packageName)
        .setData(uri)

    init {
        context.registerReceiver(receiver, filter, null, BackgroundThread.handler)
    }

    val pendingIntent: PendingIntent get() =
        PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    override val intentSender: IntentSender get() = pendingIntent.intentSender

    /**
     * Blocks with no timeout until the receiver queues a result; interruption is rethrown
     * unchecked.
     */
    override fun getResult(): Result = try {
        result.take()
    } catch (e: InterruptedException) {
        throw RuntimeException(e)
    }

    override fun close() {
        context.unregisterReceiverQuietly(receiver)
    }

    companion object Factory {
        fun create(context: Context) = BroadcastIntentReceiver(context)
    }

}
