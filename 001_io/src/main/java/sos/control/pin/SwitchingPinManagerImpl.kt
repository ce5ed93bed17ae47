/*
 * Routes PIN queries and changes to an ordered list of PinManager delegates, and resolves each one
 * through its Provider on every call instead of caching it. The can* queries answer true as soon
 * as any delegate reports the capability. The action methods pair each delegate's capability check
 * with its action and stop at the first delegate that passes. Failures thrown by a delegate are
 * collected so later delegates still get a turn, but coroutine cancellation is rethrown at once.
 * Set notifications from all delegates are merged into one flow.
 */
package sos.control.pin

import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * Switches between PinManagers.
 * Runs capability checks on the PinManagers in order, and runs the action on the first capable PinManager.
 * If there is no PinManager at all, an UnsupportedOperationException occurs; if none is capable, a
 * SecurityException occurs; if some failed, an IllegalStateException with the failures suppressed occurs.
 */
class SwitchingPinManagerImpl(
    private val delegates: List<Provider<out PinManager>>
) : PinManager {

    /**
     * Short-circuits on the first true; an exception from a provider or delegate propagates
     * directly, since these checks have no try block.
     */
    override suspend fun canGetPin(): Boolean {
        for (provider in delegates) {
            val delegate = provider.get()
            if (delegate.canGetPin()) return true
        }
        return false
    }

    /**
     * allowEmptyInput is passed through unchanged, so the caller's flag decides which of the two
     * setPin overloads the answer matches.
     */
    override suspend fun canSetPin(allowEmptyInput: Boolean): Boolean {
        for (provider in delegates) {
            val delegate = provider.get()
            if (delegate.canSetPin(allowEmptyInput)) return true
        }
        return false
    }

    override suspend fun canCheckPin(): Boolean {
        for (provider in delegates) {
            val delegate = provider.get()
            if (delegate.canCheckPin()) return true
        }
        return false
    }

    override suspend fun getPin(): String {
        val exceptions = mutableListOf<Throwable>()

        for (provider in delegates) {
            try {
                val delegate = provider.get()
                if (delegate.canGetPin()) {
                    return delegate.getPin()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exceptions.add(e)
            }
        }

        // Worked case: with delegates A and B, if A's check throws and B's returns false,
        // exceptions holds one entry and the final IllegalStateException carries it as suppressed;
        // if both return false, exceptions stays empty and SecurityException is thrown.
        if (delegates.isEmpty())
            throw UnsupportedOperationException("No PinManager available to get pin.")
        if (exceptions.isEmpty())
            throw SecurityException("No PinManager permitted to get pin.")

        throw IllegalStateException("Failed to get pin.").apply { exceptions.forEach { addSuppressed(it) } }
    }

    override suspend fun setPin(oldInput: String, newInput: String) {
        val exceptions = mutableListOf<Throwable>()

        for (provider in delegates)
            try {
                val delegate = provider.get()
                // Asks with false because a current input is supplied; the single-argument
                // overload below asks with true.
                if (delegate.canSetPin(false)) {
                    return delegate.setPin(oldInput, newInput)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exceptions.add(e)
            }

        if (delegates.isEmpty())
            throw UnsupportedOperationException("No PinManager available to set pin.")
        if (exceptions.isEmpty())
            throw SecurityException("No PinManager permitted to set pin.")

        throw IllegalStateException("Failed to set pin.").apply { exceptions.forEach { addSuppressed(it) } }
    }

    override suspend fun setPin(newInput: String) {
        val exceptions = mutableListOf<Throwable>()

        for (provider in delegates)
            try {
                val delegate = provider.get()
                // Asks with true because this overload sets a PIN without an old input.
                if (delegate.canSetPin(true)) {
                    return delegate.setPin(newInput)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exceptions.add(e)
            }

        if (delegates.isEmpty())
            throw UnsupportedOperationException("No PinManager available to set pin.")
        if (exceptions.isEmpty())
            throw SecurityException("No PinManager permitted to set pin.")

        throw IllegalStateException("Failed to set pin.").apply { exceptions.forEach { addSuppressed(it) } }
    }

    override suspend fun checkPin(input: String): Boolean {
        val exceptions = mutableListOf<Throwable>()

        for (provider in delegates)
            try {
                val delegate = provider.get()
                if (delegate.canCheckPin()) {
                    // The delegate's answer is returned even when it is false, so a rejected input
                    // does not fall through to later delegates.
                    return delegate.checkPin(input)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exceptions.add(e)
            }

        if (delegates.isEmpty())
            throw UnsupportedOperationException("No PinManager available to check pin.")
        if (exceptions.isEmpty())
            throw SecurityException("No PinManager permitted to check pin.")

        throw IllegalStateException("Failed to check pin.").apply { exceptions.forEach { addSuppressed(it) } }
    }

    override suspend fun isSecure(): Boolean {
        val exceptions = mutableListOf<Throwable>()

        for (provider in delegates)
            try {
                val delegate = provider.get()
                // No capability check precedes this call, so the first delegate whose provider and
                // isSecure both succeed decides the result; a throwing delegate only moves the
                // search on to the next one.
                return delegate.isSecure()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exceptions.add(e)
            }

        if (delegates.isEmpty())
            throw UnsupportedOperationException("No PinManager available to check secure.")
        if (exceptions.isEmpty())
            throw SecurityException("No PinManager permitted to check secure.")

        throw IllegalStateException("Failed to check secure.").apply { exceptions.forEach { addSuppressed(it) } }
    }

    /**
     * Every provider is resolved and asked for its flow when this method is called, not when the
     * flow is collected, and an emission from any delegate appears in the merged flow.
     */
    override fun pinSetFlow(): Flow<Unit> = delegates.map { it.get().pinSetFlow() }.merge()
}
