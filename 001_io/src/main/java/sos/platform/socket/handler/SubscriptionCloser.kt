/*
 * Closes the held subscription on every call and ignores the throwable argument.
 */
package sos.platform.socket.handler

import sos.platform.action.OutgoingActionBuffer

internal class SubscriptionCloser(private val handle: OutgoingActionBuffer.Subscription) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?): Unit = handle.close()

}
