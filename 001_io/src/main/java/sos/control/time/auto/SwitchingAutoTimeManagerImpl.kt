/*
 * Combines several AutoTimeManager providers into one, forwarding every member not overridden here
 * to getter. Capability checks and setters walk the provider list in order, calling Provider.get()
 * afresh on each pass. A setter acts through the first delegate that reports it can set the value,
 * then stops. Delegate failures are collected and rethrown together only when no delegate
 * succeeds.
 */
package sos.control.time.auto

import java.util.concurrent.CancellationException
import javax.inject.Provider

internal class SwitchingAutoTimeManagerImpl(
        getter: AutoTimeManager,
        private val delegates: List<Provider<out AutoTimeManager>>
) : AutoTimeManager by getter {

    /**
     * Returns true at the first delegate that reports true, and false for an empty list. Unlike
     * the setters, this lets any delegate exception propagate.
     */
    override suspend fun canSetAutoTimeEnabled(): Boolean {
        for (delegate in delegates) {
            if (delegate.get().canSetAutoTimeEnabled()) {
                return true
            }
        }
        return false
    }

    override suspend fun canSetAutoZoneEnabled(): Boolean {
        for (delegate in delegates) {
            if (delegate.get().canSetAutoZoneEnabled()) {
                return true
            }
        }
        return false
    }

    override suspend fun setAutoTimeEnabled(enabled: Boolean) {
        val errors = mutableListOf<Throwable>()
        for (delegate in delegates) {
            try {
                val manager = delegate.get()
                if (manager.canSetAutoTimeEnabled()) {
                    manager.setAutoTimeEnabled(enabled)
                    return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors += e
            }
        }

        // No delegates gives UnsupportedOperationException. If every delegate answered false
        // without throwing, the result is SecurityException. If any delegate threw, even when
        // others answered false, all collected errors are attached as suppressed to one
        // IllegalStateException.
        if (delegates.isEmpty()) {
            throw UnsupportedOperationException(
                "No AutoTimeManager available to set auto time enabled."
            )
        } else if (errors.isEmpty()) {
            throw SecurityException("No AutoTimeManager permitted to set auto time enabled.")
        }
        val error = IllegalStateException("Failed to set auto time enabled.")
        errors.forEach { error.addSuppressed(it) }
        throw error
    }

    /**
     * Uses the same order and error outcomes as setAutoTimeEnabled, but checks
     * canSetAutoZoneEnabled.
     */
    override suspend fun setAutoZoneEnabled(enabled: Boolean) {
        val errors = mutableListOf<Throwable>()
        for (delegate in delegates) {
            try {
                val manager = delegate.get()
                if (manager.canSetAutoZoneEnabled()) {
                    manager.setAutoZoneEnabled(enabled)
                    return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors += e
            }
        }

        if (delegates.isEmpty()) {
            throw UnsupportedOperationException(
                "No AutoTimeManager available to set auto time zone enabled."
            )
        } else if (errors.isEmpty()) {
            throw SecurityException("No AutoTimeManager permitted to set auto time zone enabled.")
        }
        val error = IllegalStateException("Failed to set auto time zone enabled.")
        errors.forEach { error.addSuppressed(it) }
        throw error
    }
}
