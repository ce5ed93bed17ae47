package sos.control.ethernet.ipconfig

/** The IP configuration of the Ethernet interface. */
interface EthernetIpConfiguration {

    fun getIpAssignment(): IpAssignment
}
