@file:JvmName("IpAddresses")

package sos.info.network

import java.net.InetAddress

/**
 * With the file's JvmName, Java callers use IpAddresses.from(address). hostAddress is the numeric
 * text form of the address.
 */
fun InetAddress.from(): IpAddress {
    return IpAddress(hostAddress)
}
