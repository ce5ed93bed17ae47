@file:JvmMultifileClass
@file:JvmName("EthernetRestarterFactory")

package sos.control.ethernet.restart

import javax.inject.Provider

/**
 * Provides an [EthernetRestarter] that tries the specified implementations.
 */
public fun switching(
    vararg delegates: Provider<out EthernetRestarter>,
): EthernetRestarter = SwitchingEthernetRestarterImpl(delegates.toList())
