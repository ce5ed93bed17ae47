/*
 * Gates socket connections: Single lets one channel be open at a time and spaces a new connection
 * at least connectionSpacing milliseconds after the last release. Each successful acquireChannel
 * needs exactly one matching releaseChannel, since every release returns a permit.
 */
package io.torronix.sicp.socket

import io.torronix.sicp.Clock
import io.torronix.sicp.checkDuration
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import timber.log.Timber

internal sealed class EndpointSemaphore {
	abstract fun acquireChannel(address: ResolvedSocketAddress, timeout: Int, unit: TimeUnit)
	abstract fun releaseChannel(address: ResolvedSocketAddress)

	class Single(
		private val clock: Clock,
		connectionSpacing: Int,
		unit: TimeUnit,
	) : EndpointSemaphore() {
		private val connectionSpacing: Int = checkDuration("connectionSpacing", connectionSpacing, unit)

		private val connectionReleasedAt = AtomicLong()
		private val semaphore = Semaphore(1)

		override fun acquireChannel(address: ResolvedSocketAddress, timeout: Int, unit: TimeUnit) {
			if (!semaphore.tryAcquire(timeout.toLong(), unit)) {
				throw IOException("Timed out waiting for channel to $address.")
			}

			val timeSinceRelease = clock.millis() - connectionReleasedAt.get()
			// For example, with a spacing of 500 and a release 200 ms ago, the cooldown is 300 and
			// the thread sleeps that long while holding the permit.
			val spacingCooldown = connectionSpacing - timeSinceRelease
			if (spacingCooldown > 0) {
				Timber.v { "Sleep for $spacingCooldown ms before connecting to $address." }
				try {
					Thread.sleep(spacingCooldown)
				} catch (e: InterruptedException) {
					// The caller gets no channel on interrupt, so the permit is returned here.
					semaphore.release()
					throw e
				}
			}
		}

		override fun releaseChannel(address: ResolvedSocketAddress) {
			val now = clock.millis()
			connectionReleasedAt.set(now)
			semaphore.release()
		}
	}
}
