/*
 * Holds one interface's IP configuration: whether it is the default data network, plus its local
 * address, subnet mask, gateway and DNS servers. Equality covers all five fields, and the internal
 * constructor limits creation to this module.
 */
package sos.info.network

class NetworkLink internal constructor(
    val isDefaultDataNetwork: Boolean,
    val localAddress: IpAddress,
    val subnetMask: SubnetMask,
    val gateway: IpAddress,
    val dns: List<IpAddress>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetworkLink

        if (isDefaultDataNetwork != other.isDefaultDataNetwork) return false
        if (localAddress != other.localAddress) return false
        if (subnetMask != other.subnetMask) return false
        if (gateway != other.gateway) return false
        // List equality is ordered, so the same DNS servers in a different order make two links
        // unequal.
        if (dns != other.dns) return false

        return true
    }

    /**
     * Combines the same five fields that equals compares, so equal links always hash equally.
     */
    override fun hashCode(): Int {
        var result = isDefaultDataNetwork.hashCode()
        result = 31 * result + localAddress.hashCode()
        result = 31 * result + subnetMask.hashCode()
        result = 31 * result + gateway.hashCode()
        result = 31 * result + dns.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkLink(isDefaultDataNetwork=$isDefaultDataNetwork, localAddress=$localAddress, " +
            "subnetMask=$subnetMask, gateway=$gateway, dns=$dns)"
    }
}
