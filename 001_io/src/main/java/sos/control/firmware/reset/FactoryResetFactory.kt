/*
 * Exposes a factory that wraps delegate providers into one switching FactoryReset.
 */
@file:JvmName("FactoryResetFactory")
@file:JvmMultifileClass

package sos.control.firmware.reset

import javax.inject.Provider

fun switching(delegates: List<Provider<out FactoryReset>>): FactoryReset = SwitchingFactoryResetImpl(delegates)
