/*
 * Exposes a factory that builds a Screenshooter trying the given delegates in order.
 */
@file:JvmName("ScreenshooterFactory")
@file:JvmMultifileClass

package sos.control.screenshot

import javax.inject.Provider

fun switching(
    delegates: List<Provider<out Screenshooter>>
): Screenshooter =
    SwitchingScreenshooterImpl(delegates)
