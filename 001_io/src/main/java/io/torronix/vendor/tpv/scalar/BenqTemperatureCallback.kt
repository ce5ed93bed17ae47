/*
 * Turns each BenQ integer temperature update into a Float and passes it to block.
 */
package io.torronix.vendor.tpv.scalar

internal class BenqTemperatureCallback(
    private val block: (Float) -> Unit,
) : BenqQueryInfoCallback.Stub() {
    override fun onUpdateTemperature(temperature: Int) {
        block(temperature.toFloat())
    }
}
