/*
 * Passes only the first float of each temperature update to block.
 */
package io.torronix.vendor.tpv.scalar

internal class PhilipsTemperatureCallback(
    private val block: (Float) -> Unit,
) : PhilipsQueryInfoCallback.Stub() {
    override fun onUpdateTemperature(temperature: Float, p1: Float) {
        block(temperature)
    }

}
