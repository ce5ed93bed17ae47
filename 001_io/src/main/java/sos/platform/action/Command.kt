package sos.platform.action

/**
 * Simple implementation of [TypedAction] with built-in failure tracking and error handling.
 */
abstract class Command(protected val outgoingActions: OutgoingActionBuffer) : TypedAction {

    @Suppress("MemberVisibilityCanBePrivate")
    final override suspend fun perform() {
        try {
            onPerform()
        } catch (e: Throwable) {
            // Reports the failure action for this command's result before rethrowing, so the
            // caller still sees the original exception.
            outgoingActions.offer(pendingResult().toFailureAction())
            throw e
        }
    }

    protected abstract suspend fun onPerform()

    protected abstract fun pendingResult(): PendingResult
}
