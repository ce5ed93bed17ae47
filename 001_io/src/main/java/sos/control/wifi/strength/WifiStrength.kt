package sos.control.wifi.strength

import sos.control.wifi.manager.Rssi

/**
 * Maps a signal strength to 0..1, linearly between [MIN_RSSI] (none) and [MAX_RSSI] (full).
 */
class WifiStrength {

    fun normalize(rssi: Rssi): Double =
        ((rssi.dbm - MIN_RSSI).toDouble() / (MAX_RSSI - MIN_RSSI)).coerceIn(0.0, 1.0)

    companion object {
        const val MIN_RSSI = -100
        const val MAX_RSSI = -55
    }
}
