/*
 * Accepts outgoing actions with a type tag and delivers them to closable suspend subscribers.
 */
package sos.platform.action

interface OutgoingActionBuffer {
    fun offer(action: PlatformAction, type: String = action.type)

    fun subscribe(block: suspend (PlatformAction) -> Unit): Subscription

    fun interface Subscription : AutoCloseable
}
