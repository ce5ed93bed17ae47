/*
 * Adds an Int overload that widens the lux value to Double before delegating to the curve, exposed
 * to Java as LuxCurves.
 */
@file:JvmName("LuxCurves")

package sos.control.brightness.mobipintech.lux

fun LuxCurve.luxToBrightness(lux: Int): Double = luxToBrightness(lux.toDouble())
