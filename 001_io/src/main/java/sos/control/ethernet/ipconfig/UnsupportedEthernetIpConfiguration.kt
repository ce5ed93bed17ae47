package sos.control.ethernet.ipconfig

/** Where the platform doesn't tell the Ethernet configuration: nothing is known to be assigned. */
object UnsupportedEthernetIpConfiguration : EthernetIpConfiguration {

    override fun getIpAssignment(): IpAssignment = IpAssignment.Unassigned
}
