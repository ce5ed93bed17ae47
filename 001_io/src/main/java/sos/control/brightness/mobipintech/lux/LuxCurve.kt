/*
 * Declares the contract for converting a lux reading into a brightness value.
 */
package sos.control.brightness.mobipintech.lux

interface LuxCurve {
  fun luxToBrightness(lux: Double): Double
}
