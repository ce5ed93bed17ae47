/*
 * Bounds another WlanMacs so that await is limited to timeout, while canRead passes through
 * unchanged.
 */
package sos.id.wlanmac

import kotlin.time.Duration
import kotlinx.coroutines.withTimeout
import sos.codegen.switching.annotation.CheckingMethod

internal class ImmediateWlanMacsImpl(
    val delegate: WlanMacs,
    val timeout: Duration,
) : WlanMacs {
    /**
     * withTimeout throws TimeoutCancellationException once timeout elapses.
     */
    override suspend fun await(): WlanMac = withTimeout(timeout) { delegate.await() }

    @CheckingMethod
    override suspend fun canRead(): Boolean = delegate.canRead()
}
