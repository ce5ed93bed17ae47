@file:JvmName("TrampolineActivities")

package sos.extra.activity.trampoline

import android.content.Context
import android.content.Intent
import sos.extra.localintentreceiver.LocalIntentReceivers
import sos.extra.localintentreceiver.ktx.awaitResult

/**
 * Starts [intent] for result through [TrampolineActivity], from any context, and suspends until
 * that activity reports it: the result code and data. [dialog] is shown first, when given.
 */
suspend fun Context.awaitActivityResult(intent: Intent, dialog: DialogSpec? = null): Pair<Int, Intent?> {
    val receiver = LocalIntentReceivers.create(this)
    return try {
        TrampolineActivity.start(this, intent, receiver.intentSender, dialog)
        val result = receiver.awaitResult()
        result.code to result.data
    } finally {
        receiver.close()
    }
}

suspend fun awaitActivityResult(context: Context, intent: Intent): Pair<Int, Intent?> =
    context.awaitActivityResult(intent)
