package sos.control.firmware.reset

import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Holds a number of possible [FactoryReset]s and uses the first capable one (canWipeData == true).
 */
internal class SwitchingFactoryResetImpl(private val delegates: List<Provider<out FactoryReset>>) : FactoryReset {

    override suspend fun canWipeData(): Boolean {
        // Stops at the first capable delegate; each check calls get() again.
        return delegates.any { it.get().canWipeData() }
    }

    /**
     * Perform factory reset using the first factory reset implementation with [canWipeData] == true.
     *
     * @throws  IllegalStateException if a deleagate throws unexpected error. Any throwables thrown by the delegate is added as suppressed.
     * @throws  UnsupportedOperationException if there are no delegates to perform the factory reset.
     * @throws  SecurityException if there are none permitted to wipe using any deleagate.
     */
    override suspend fun wipeData() {
        val errors = mutableListOf<Throwable>()
        for (delegate in delegates) {
            try {
                // get() sits inside the try, so a failing provider is recorded like a failing
                // delegate.
                val factoryReset = delegate.get()
                if (factoryReset.canWipeData()) {
                    factoryReset.wipeData()
                    // The first capable delegate wins; later delegates are never tried.
                    return
                }
            } catch (err: CancellationException) {
                // Cancellation is rethrown so it is not recorded as a delegate failure.
                throw err
            } catch (err: Throwable) {
                errors.add(err)
            }
        }

        when {
            delegates.isEmpty() -> {
                throw UnsupportedOperationException("No FactoryReset available to wipe data.")
            }

            // Every delegate answered false without throwing.
            errors.isEmpty() -> {
                throw SecurityException("No FactoryReset permitted to wipe data.")
            }

            // Try summarize the received suppressed exceptions and fail
            else -> {
                throw IllegalStateException("Failed to wipe data.").apply {
                    for (error in errors) {
                        addSuppressed(error)
                    }
                }
            }
        }
    }
}
