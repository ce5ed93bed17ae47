package io.torronix.dm.installer.version

/**
 * Versions from [min] (inclusive) up to [max] (exclusive); a null bound is open.
 */
class VersionRange private constructor(val min: Version?, val max: Version?) {

	operator fun contains(version: Version): Boolean =
		(min == null || version >= min) && (max == null || version < max)

	override fun toString(): String = when {
		max == null -> ">= $min"
		min == null -> "< $max"
		else -> "[$min, $max)"
	}

	companion object Factory {
		fun atLeast(version: Version): VersionRange = VersionRange(version, null)

		fun below(version: Version): VersionRange = VersionRange(null, version)
	}
}
