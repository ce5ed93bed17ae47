/*
 * Puts the device to sleep through the first of several Sleep providers that reports it may sleep.
 * Both methods scan the providers in order and call get() anew on each pass; goToSleep then tells
 * apart three cases: no providers, none permitted, and failures.
 */
package sos.control.sleep

import java.util.ArrayList
import java.util.concurrent.CancellationException

import javax.inject.Provider

internal class SwitchingSleepImpl(private val delegates: List<Provider<out Sleep>>) : Sleep {

    override suspend fun canGoToSleep(): Boolean {
        // Exceptions from get() or canGoToSleep propagate here, whereas goToSleep collects them
        // and moves on to the next provider.
        for (sleepProvider in delegates) {
            val sleep = sleepProvider.get()
            if (sleep.canGoToSleep()) {
                return true
            }
        }

        return false
    }

    override suspend fun goToSleep() {
        val errors = ArrayList<Throwable>()

        // The first delegate that is permitted goes to sleep; failures are collected.
        for (sleepProvider in delegates) {
            try {
                val sleep = sleepProvider.get()

                if (sleep.canGoToSleep()) {
                    sleep.goToSleep()
                    return
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation stops the scan instead of being recorded
                // as a failure.
                throw e
            } catch (e: Throwable) {
                errors.add(e)
            }
        }

        when {
            delegates.isEmpty() -> throw UnsupportedOperationException("No Sleep available to go to sleep.")
            // For example, two providers that both return false without throwing end here.
            errors.isEmpty() -> throw SecurityException("No Sleep permitted to go to sleep.")
            else -> {
                // Each collected failure is attached as a suppressed exception, in provider order.
                val e = IllegalStateException("Failed to go to sleep.")
                for (error in errors) {
                    e.addSuppressed(error)
                }
                throw e
            }
        }
    }
}
