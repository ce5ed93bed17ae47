package sos.control.ethernet.restart.tpv

/**
 * Values of TPV's "ethernet_on" secure setting (read as an int, 1 meaning on, by the Nougat variant).
 */
internal object TpvUtils {
   const val ENABLE = "1"
   const val DISABLE = "0"
}
