/*
 * Access is either Open, with no actions, or Platform, holding given actions.
 */
package sos.subscription

sealed interface Subscription {
    val actions: Set<String>

    object Open : Subscription {
        override val actions get() = emptySet<String>()
    }

    class Platform(override val actions: Set<String>) : Subscription
}
