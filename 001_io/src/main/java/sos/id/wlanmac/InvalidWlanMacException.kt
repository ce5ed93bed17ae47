/*
 * Thrown for an unacceptable WLAN MAC string, which is quoted in the message.
 */
package sos.id.wlanmac

class InvalidWlanMacException(private val wlanMac: String, cause: Throwable? = null) :
    RuntimeException("Invalid WLAN MAC: '$wlanMac'", cause)
