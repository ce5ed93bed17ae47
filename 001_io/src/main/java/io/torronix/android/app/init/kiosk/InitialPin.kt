/*
 * Reads the subscription type from the awaited environment and writes a PIN through PinManager
 * unless a suitable one is already set. tryPerform wraps perform, logs whether a PIN was written
 * and catches any failure, so the step never throws.
 */
package io.torronix.android.app.init.kiosk

import io.torronix.android.app.init.Agenda
import io.torronix.android.control.pin.SosPinGenerator
import sos.control.pin.PinManager
import sos.environment.EnvironmentManager
import timber.log.Timber

/**
 * Sets an initial PIN depending on the subscription type, unless a PIN has already been set.
 */
class InitialPin(
    private val environments: EnvironmentManager,
    private val pins: PinManager,
) : Agenda {

    override suspend fun tryPerform() {
        try {
            if (perform()) {
                Timber.i( "Initial PIN set.")
            } else Timber.i( "PIN has already been set.")
        } catch (t: Throwable) {
            Timber.e(t, "Failed to set initial PIN.")
        }
    }

    /**
     * @return Did app perform an action?
     */
    private suspend fun perform(): Boolean = when (val subscriptionType = environments.awaitEnvironment().subscriptionType) {
        "platform" -> when {
            // On "platform", a secure PIN that fails checkPin("0000") is kept. An unsecured state,
            // or a PIN matching "0000", is replaced with a generated non-zero PIN.
            pins.isSecure() && !pins.checkPin("0000") -> false
            else -> {
                val generatedPin = SosPinGenerator.generateNonZeroPin()
                pins.setPin(generatedPin)
                true
            }
        }

        "open" -> when {
            // On "open", any secure PIN is kept. Only an unsecured state gets "0000".
            pins.isSecure() -> false
            else -> {
                pins.setPin("0000")
                true
            }
        }

        else -> throw IllegalStateException("Unexpected subscription type: $subscriptionType")
    }

    override val name: String get() = "InitialPin"
}
