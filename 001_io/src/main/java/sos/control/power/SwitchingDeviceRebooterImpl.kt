package sos.control.power

import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Delegates are tried in list order, and the first one that reports it can reboot does the work.
 */
internal class SwitchingDeviceRebooterImpl(
    private val delegates: List<Provider<out DeviceRebooter>>,
) : DeviceRebooter {

    override suspend fun canRebootDevice(): Boolean = delegates.any { it.get().canRebootDevice() }

    /**
     * @throws UnsupportedOperationException if there are no delegates.
     * @throws SecurityException if no delegate can reboot.
     * @throws IllegalStateException if delegates failed; their errors are added as suppressed.
     */
    override suspend fun rebootDevice() {
        val errors = mutableListOf<Throwable>()
        for (delegate in delegates) {
            try {
                val rebooter = delegate.get()
                if (rebooter.canRebootDevice()) {
                    rebooter.rebootDevice()
                    return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors.add(e)
            }
        }
        throw when {
            delegates.isEmpty() -> UnsupportedOperationException("No DeviceRebooter available to reboot device.")
            errors.isEmpty() -> SecurityException("No DeviceRebooter permitted to reboot device.")
            else -> IllegalStateException("Failed to reboot device.").apply { errors.forEach(::addSuppressed) }
        }
    }
}
