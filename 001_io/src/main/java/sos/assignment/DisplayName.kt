package sos.assignment

/** The device's and its organization's names; null until the server has sent them. */
data class DisplayName(
	val deviceName: String?,
	val organizationName: String?,
)
