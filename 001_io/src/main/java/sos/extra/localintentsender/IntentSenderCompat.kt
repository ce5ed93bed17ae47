@file:JvmName("IntentSenderCompat")

package sos.extra.localintentsender

import android.content.IIntentSender
import android.content.IntentSender

/**
 * Wraps the IIntentSender binder in the IntentSender type that public APIs accept.
 */
fun create(target: IIntentSender): IntentSender = IntentSender(target)
