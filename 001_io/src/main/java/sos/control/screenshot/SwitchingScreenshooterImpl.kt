/*
 * Combines several Screenshooter providers into one that streams from the first delegate able to,
 * resolving providers on each call.
 */
package sos.control.screenshot

import java.io.InputStream
import java.util.concurrent.CancellationException

import javax.inject.Provider

internal class SwitchingScreenshooterImpl(
    private val delegates: List<Provider<out Screenshooter>>
) : Screenshooter {

    /**
     * Stops at the first delegate answering true.
     */
    override suspend fun canTakeScreenshot(): Boolean =
        delegates.any { it.get().canTakeScreenshot() }

    override suspend fun streamScreenshot(): InputStream {
        val errors = mutableListOf<Throwable>()
        for (delegate in delegates) {
            try {
                val screenshooter = delegate.get()
                if (screenshooter.canTakeScreenshot()) {
                    return screenshooter.streamScreenshot()
                }
            } catch (cause: CancellationException) {
                // Cancellation is rethrown, not collected, so cancelling stops the loop at once.
                throw cause
            } catch (cause: Throwable) {
                errors.add(cause)
            }
        }
        if (delegates.isEmpty()) {
            throw UnsupportedOperationException("No Screenshooter available to stream screenshot.")
        }
        // Delegates exist but none threw, so each declined through canTakeScreenshot.
        if (errors.isEmpty()) {
            throw SecurityException("No Screenshooter permitted to stream screenshot.")
        }
        // Each failure is attached as suppressed, so two failing delegates give two suppressed
        // causes.
        throw IllegalStateException("Failed to stream screenshot.").apply {
            for (error in errors) {
                addSuppressed(error)
            }
        }
    }

}
