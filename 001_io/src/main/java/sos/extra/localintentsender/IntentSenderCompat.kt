/*
 * Exposes the IntentSender constructor that takes an IIntentSender as a static factory callable
 * from Java.
 */
package sos.extra.localintentsender

import android.content.IIntentSender
import android.content.IntentSender

object IntentSenderCompat {
    @JvmStatic
    fun create(target: IIntentSender): IntentSender = IntentSender(target)
}
