@file:JvmName("Wms__SwitchingWmRotationKt")

package sos.extra.wm

import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Providers are tried in the order given; each call goes to the first that can control rotation.
 */
fun switchingRotation(providers: List<Provider<out WmRotation>>): WmRotation = SwitchingWmRotationImpl(providers)

private class SwitchingWmRotationImpl(
    private val delegates: List<Provider<out WmRotation>>,
) : WmRotation {

    override suspend fun canControl(): Boolean = delegates.any { it.get().canControl() }

    override suspend fun freeze(degrees: Int) = perform("freeze rotation") { freeze(degrees) }

    override suspend fun thaw() = perform("thaw rotation") { thaw() }

    private suspend fun perform(description: String, action: suspend WmRotation.() -> Unit) {
        val failures = mutableListOf<Throwable>()
        for (provider in delegates) {
            try {
                val delegate = provider.get()
                if (delegate.canControl()) return delegate.action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        if (delegates.isEmpty()) throw UnsupportedOperationException("No WmRotation available to $description.")
        if (failures.isEmpty()) throw SecurityException("No WmRotation permitted to $description.")
        throw IllegalStateException("Failed to $description.").apply { failures.forEach { addSuppressed(it) } }
    }
}
