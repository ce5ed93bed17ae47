package sos.control.wifi.manager

/** Received signal strength in dBm. */
@JvmInline
value class Rssi(val dbm: Int)
