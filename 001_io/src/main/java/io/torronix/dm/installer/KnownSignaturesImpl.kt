package io.torronix.dm.installer

class KnownSignaturesImpl(private val signatures: List<KnownSignature>) : KnownSignatures {

	// Two labels may share one certificate; the first listed wins.
	override fun labelOf(sha256: String): String = signatures.first { it.sha256 == sha256.lowercase() }.label

	override fun contains(sha256: String): Boolean = signatures.any { it.sha256 == sha256.lowercase() }
}
