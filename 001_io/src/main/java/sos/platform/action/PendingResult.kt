package sos.platform.action

/**
 * Both outcome actions carry the same uid, so either reply matches the request it answers.
 */
class PendingResult(
    private val successActionType: String,
    private val failureActionType: String,
    private val uid: String,
) {
    fun toSuccessAction() = PlatformAction(successActionType, uid = uid)
    fun toFailureAction() = PlatformAction(failureActionType, uid = uid)
    fun toAction(success: Boolean) = if (success) toSuccessAction() else toFailureAction()
}
