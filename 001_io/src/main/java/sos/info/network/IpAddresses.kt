package sos.info.network

import java.net.InetAddress

/**
 * Java and Kotlin callers use IpAddresses.from(address) below. hostAddress is the numeric
 * text form of the address.
 */
fun InetAddress.from(): IpAddress {
    return IpAddress(hostAddress)
}

/** Builds an [IpAddress] from its numeric text form. */
object IpAddresses {
    @JvmStatic
    fun from(address: InetAddress?): IpAddress = requireNotNull(address).from()
}
