/*
 * Remembers a request's uid along with its success and error action types, and builds the matching
 * reply action for either outcome.
 */
package sos.platform.action

class PendingResult(
    private val successType: String,
    private val errorType: String,
    private val uid: String,
) {
    fun toSuccessAction() = PlatformAction(successType, uid = uid)
    fun toFailureAction() = PlatformAction(errorType, uid = uid)
    fun toAction(success: Boolean) = if (success) toSuccessAction() else toFailureAction()
}
