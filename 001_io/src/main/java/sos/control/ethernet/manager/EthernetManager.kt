package sos.control.ethernet.manager

import sos.control.ethernet.ipconfig.IpAssignment

/** The Ethernet adapter: whether there is one, its link, its addressing, and a restart. */
interface EthernetManager {

    /** Whether the device has an Ethernet adapter. */
    fun isAvailable(): Boolean

    /** Whether a cable links the adapter to a network. */
    fun hasCarrier(): Boolean

    /** Whether Ethernet is connected or connecting. */
    fun isEnabled(): Boolean

    fun getIpAssignment(): IpAssignment

    suspend fun restart()
}
