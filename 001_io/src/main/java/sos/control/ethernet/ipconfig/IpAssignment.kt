package sos.control.ethernet.ipconfig

/** How an interface gets its address. */
enum class IpAssignment {
    Static,
    Dhcp,
    Unassigned,
}
