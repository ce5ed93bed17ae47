@file:JvmMultifileClass
@file:JvmName("WlanMacsFactory")

package sos.id.wlanmac

import java.util.concurrent.CancellationException

import javax.inject.Provider

/**
 * [WlanMacs] which switch between [delegates] in order to read WLAN MAC address.
 *
 * Preferences between [delegates] defined by their order in [delegates] ([delegates] are not sorted by any means).
 */
private class SwitchingWlanMacsImpl(private val delegates: List<Provider<out WlanMacs>>) : WlanMacs {

    /**
     * any stops at the first delegate that can read, so later providers are not asked.
     */
    override suspend fun canRead(): Boolean = delegates.any { it.get().canRead() }

    override suspend fun await(): WlanMac {

        // Holds every failure other than cancellation, in delegate order.
        val cancelled = mutableListOf<Throwable>()

        for (provider in delegates) {
            try {

                val delegate = provider.get()

                if (delegate.canRead()) {

                    return delegate.await()
                }
            } catch (c: CancellationException) {
                // Rethrown so coroutine cancellation is never recorded as a delegate failure.
                throw c
            } catch (t: Throwable) {
                cancelled.add(t)
            }
        }

        if (delegates.isEmpty()){
            throw UnsupportedOperationException("No WlanMacs available to read.")
        } else if (cancelled.isEmpty()) {
            // Reached when delegates exist but none threw and none reported it could read.
            throw SecurityException("No WlanMacs permitted to read.")
        } else {
            // Each delegate failure is attached as suppressed so none is lost.
            throw IllegalStateException("Failed to read.").apply {
                for (t in cancelled) {
                    addSuppressed(t)
                }
            }
        }
    }
}

/**
 * @return [WlanMacs] which tries given [delegates] in their order until successful read.
 */
fun switching(delegates: List<Provider<out WlanMacs>>): WlanMacs = SwitchingWlanMacsImpl(delegates)
