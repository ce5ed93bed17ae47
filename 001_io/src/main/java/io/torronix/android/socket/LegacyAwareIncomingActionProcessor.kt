/*
 * Dispatches incoming platform actions. It prefers a typed factory looked up by the action's type
 * string and falls back to the legacy SocketActionHandler when no factory is registered. Both
 * paths run the work on Dispatchers.Default in GlobalScope, so process returns at once and
 * failures during the work are only logged.
 */
package io.torronix.android.socket

import com.sellenia.kiosk.mobile.android.core.common.dataaccess.SocketActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sos.platform.action.IncomingActionProcessor
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction
import timber.log.Timber

internal class LegacyAwareIncomingActionProcessor(
    private val typedActionFactories: Map<String, TypedAction.Factory<TypedAction>>,
    private val handler: SocketActionHandler
): IncomingActionProcessor {

    /**
     * Thrown only by processModern as a signal to switch to the legacy path.
     */
    private class UnrecognizedAction(action: String): RuntimeException("Unrecognized action: $action")

    override fun process(action: PlatformAction) {
        try {
            processModern(action)
        } catch (ex: UnrecognizedAction) {
            processLegacy(action)
        }
    }

    private fun processModern(action: PlatformAction) {
        val actionType = action.type
        val actionFactory = typedActionFactories[actionType]
            ?: throw UnrecognizedAction(actionType)
        // create runs on the caller's thread before the launch, unlike perform.
        val typedAction = actionFactory.create(action)
        GlobalScope.launch(Dispatchers.Default) {
            try {
                typedAction.perform()
            } catch (ex: Throwable) {
                Timber.e(ex, "Error while processing action: $action")
            }
        }
    }

    private fun processLegacy(action: PlatformAction) {
        GlobalScope.launch(Dispatchers.Default) {
            try {
                handler.handleAction(action)
            } catch (ex: Throwable) {
                Timber.e(ex, "Error while processing action: $action")
            }
        }
    }

}
