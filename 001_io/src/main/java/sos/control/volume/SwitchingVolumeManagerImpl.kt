/*
 * Combines one VolumeManager for reads with a prioritized list of providers for writes. Every
 * member not overridden forwards to getter. canSetVolume and setVolume walk the delegates in list
 * order and call provider.get() on each pass.
 */
package sos.control.volume

import java.util.concurrent.CancellationException
import javax.inject.Provider

internal class SwitchingVolumeManagerImpl(
    getter: VolumeManager,
    delegates: List<Provider<out VolumeManager>>,
) : VolumeManager by getter {
    private val delegates = delegates
    /**
     * Stops at the first delegate that permits setting; an empty list yields false.
     */
    override suspend fun canSetVolume(): Boolean {
        for (provider in delegates) {
            val delegate = provider.get()
            if (delegate.canSetVolume()) {
                return true
            }
        }
        return false
    }

    // The first permitted delegate that succeeds wins; failures of the others are collected.
    override suspend fun setVolume(volume: Volume) {
        val throwables = delegates.mapNotNull { provider ->
            try {
                val delegate = provider.get()
                if (!delegate.canSetVolume()) return@mapNotNull null
                // This return exits setVolume itself, so later delegates are never tried.
                return delegate.setVolume(volume)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                return@mapNotNull t
            }
        }
        // Reached only when nothing succeeded: no delegates, none permitted, or every permitted
        // one threw.
        throw if (delegates.isEmpty()) {
            UnsupportedOperationException("No VolumeManager available to set volume.")
        } else if (throwables.isEmpty()) {
            SecurityException("No VolumeManager permitted to set volume.")
        } else {
            IllegalStateException("Failed to set volume.").apply {
                throwables.forEach { addSuppressed(it) }
            }
        }
    }
}
