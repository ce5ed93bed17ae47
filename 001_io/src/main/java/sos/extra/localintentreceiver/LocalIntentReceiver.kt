package sos.extra.localintentreceiver

import android.content.Intent
import android.content.IntentSender
import java.io.Closeable

/**
 * Receives, in this process, what is sent to its [intentSender]: a result code and an intent.
 */
interface LocalIntentReceiver : Closeable {

    val intentSender: IntentSender

    /**
     * Blocks until a result has been sent, and returns it.
     */
    fun getResult(): Result
}

/**
 * What was sent to a [LocalIntentReceiver]: the result [code] and the intent, as [data].
 */
data class Result(val code: Int, val data: Intent?)
