/*
 * Maps lux to brightness: unchanged below 110 lux, logarithmic from 110 upward.
 */
package sos.control.brightness.mobipintech.lux

import kotlin.math.ln

/**
 * Logarithmic lux curve.
 */
object DefaultLuxCurve : LuxCurve {

  override fun luxToBrightness(lux: Double): Double =
    if (lux < 110.0) lux else (42.4811 * ln(lux * 0.0930727))
}
