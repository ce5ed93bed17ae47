package sos.device.info

/** The Android version: release name, API level and codename. */
data class Version(val release: String, val sdk: Int, val codename: String)
