@file:JvmName("Wms__SwitchingWmSizeKt")

package sos.extra.wm

import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Providers are tried in the order given; reset goes to the first that can control the size.
 */
fun switchingSize(vararg wmSizes: Provider<out WmSize>): WmSize = SwitchingWmSizeImpl(wmSizes.toList())

private class SwitchingWmSizeImpl(
    private val delegates: List<Provider<out WmSize>>,
) : WmSize {

    override suspend fun canControl(): Boolean = delegates.any { it.get().canControl() }

    override suspend fun reset() {
        val failures = mutableListOf<Throwable>()
        for (provider in delegates) {
            try {
                val delegate = provider.get()
                if (delegate.canControl()) return delegate.reset()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        if (delegates.isEmpty()) throw UnsupportedOperationException("No WmSize available to reset size.")
        if (failures.isEmpty()) throw SecurityException("No WmSize permitted to reset size.")
        throw IllegalStateException("Failed to reset size.").apply { failures.forEach { addSuppressed(it) } }
    }
}
