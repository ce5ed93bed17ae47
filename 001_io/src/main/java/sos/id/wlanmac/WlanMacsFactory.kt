/*
 * Adds timeouts to WlanMacs without nesting wrappers.
 */
@file:JvmMultifileClass
@file:JvmName("WlanMacsFactory")

package sos.id.wlanmac

import kotlin.time.Duration

/**
 * @return [WlanMacs] with [timeout].
 */
fun WlanMacs.withTimeout(timeout: Duration): WlanMacs = (this as? ImmediateWlanMacsImpl)?.run {
    // Rewraps an existing wrapper's delegate, or returns it unchanged when the timeout already
    // matches.
    if (this.timeout == timeout) this else ImmediateWlanMacsImpl(delegate, timeout)
} ?: ImmediateWlanMacsImpl(this, timeout)
