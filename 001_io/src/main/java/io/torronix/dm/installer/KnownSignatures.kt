package io.torronix.dm.installer

/**
 * The platform certificates the bundled DM packages are signed with.
 */
interface KnownSignatures {
	/**
	 * The label of the certificate with digest [sha256].
	 *
	 * @throws NoSuchElementException when the certificate is not known.
	 */
	fun labelOf(sha256: String): String

	operator fun contains(sha256: String): Boolean
}
