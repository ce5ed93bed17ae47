/*
 * Wraps pm install output in an exception whose status is parsed from that text.
 */
package sos.control.pm.install.xbh

import sos.control.pm.install.Status
import sos.control.pm.install.Statuses

class PackageInstallException(
    override val message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause) {
    val status: Status = parseStatus(message)
}

/**
 * Exact "Success" means success, and any "Error" prefix maps to unknown.
 */
private fun parseStatus(message: String): Status {
    if (message == "Success") {
        return Statuses.SUCCESS
    }

    if (message.startsWith("Error")) {
        return Statuses.UNKNOWN
    }

    // For example, "Failure [INSTALL_FAILED_OLDER_SDK: msg]" gives "INSTALL_FAILED_OLDER_SDK" to
    // look up.
    val statusMessage = message
        .removeSurrounding("Failure [", "]")
        .takeWhile { it != ':' }

    return Statuses.parse(statusMessage)
}
