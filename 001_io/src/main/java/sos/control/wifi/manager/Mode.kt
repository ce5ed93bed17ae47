package sos.control.wifi.manager

/** Whether the radio joins networks (client) or serves one (hotspot). */
enum class Mode {
    CLIENT,
    AP,
}
