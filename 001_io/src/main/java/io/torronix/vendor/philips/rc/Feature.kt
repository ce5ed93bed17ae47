/*
 * Capabilities the remote control probes for and checks before operations.
 */
package io.torronix.vendor.philips.rc

enum class Feature {
    REBOOT,
    INSTALL_PACKAGE,
    SCREENSHOT,
    UPDATE_SYSTEM,
    CHANGE_ADMIN_PASSWORD,
    LAUNCH_ADMIN,
    ETHERNET
}
