/*
 * Writes through the first delegate, in list order, whose canWrite returns true, getting each
 * delegate from its Provider on every call. In put, a delegate that throws is skipped and its
 * error is kept.
 */
package sos.extra.settings

import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * A [SettingsWriter] that switches between delegates to evaluate [SettingsWriter.canWrite].
 */
internal class SwitchingSettingsWriterImpl(
    private val delegates: List<Provider<out SettingsWriter>>,
) : SettingsWriter {
    override suspend fun canWrite(): Boolean {
        delegates.forEach {
            if (it.get().canWrite()) {
                return true
            }
        }
        return false
    }

    override suspend fun put(key: String, value: String) {
        val failures = mutableListOf<Throwable>()
        delegates.forEach {
            try {
                val delegate = it.get()
                if (delegate.canWrite()) {
                    delegate.put(key, value)
                    return
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not recorded as a delegate failure.
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        // An empty list, refusals only, and at least one thrown error each get their own exception
        // type.
        if (delegates.isEmpty()) throw UnsupportedOperationException("No SettingsWriter available to put.")
        if (failures.isEmpty()) throw SecurityException("No SettingsWriter permitted to put.")
        throw IllegalStateException("Failed to put.").apply { failures.forEach { addSuppressed(it) } }
    }
}
