package io.torronix.dm.platform

/**
 * How the DM platform installs a firmware package: with [noCopy] from where it lies rather than
 * from its own copy, through the update [server] it names.
 */
class FirmwareInstallOptions(
    val noCopy: Boolean,
    val server: Server,
) {
    /** The update service that applies the package; DEFAULT leaves the choice to the platform. */
    enum class Server {
        DEFAULT,
    }

    companion object {
        val DEFAULT = FirmwareInstallOptions(noCopy = false, server = Server.DEFAULT)
    }
}
