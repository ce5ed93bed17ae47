package io.torronix.vendor.panasonic.sicp.client

/**
 * The display's login, used to answer its PDPCONTROL/NTCONTROL challenge.
 */
class Credentials(val username: String, val password: String)
