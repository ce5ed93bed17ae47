package io.torronix.display.theatre.absent

/** The no-content screen's network line: the default interface, its link state and whether any network is connected. */
object ConnectivityFormatter {

    fun format(nicName: String, isUp: Boolean, isAnyNetworkConnected: Boolean): String {
        val link = if (isUp) "up" else "down"
        val connectivity = if (isAnyNetworkConnected) "connected" else "not connected"
        return "$nicName: $link, $connectivity"
    }
}
