package sos.net

import java.io.IOException

/**
 * Thrown instead of making a request when no network is connected.
 */
class NetworkNotAvailableException : IOException("No network is available.")
