/*
 * Creates a LocalIntentReceiver, preferring RealLocalIntentReceiver and falling back to
 * BroadcastIntentReceiver with a logged warning if creation throws anything.
 */
package sos.extra.localintentreceiver

import android.content.Context
import android.util.Log

object LocalIntentReceivers {
    @JvmStatic
    fun create(context: Context): LocalIntentReceiver =
        try {
            RealLocalIntentReceiver.create(context)
        } catch (e: Throwable) {
            Log.w("LocalIntentReceiver", "Couldn't create LocalIntentReceiver: ${e.message}")
            BroadcastIntentReceiver.create(context)
        }
}
