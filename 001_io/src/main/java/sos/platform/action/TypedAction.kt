/*
 * Declares an action performed by suspending, plus a factory that builds one from a platform
 * action.
 */
package sos.platform.action

interface TypedAction {
    suspend fun perform()

    fun interface Factory<A : TypedAction> {
        fun create(action: PlatformAction): A
    }
}
