package io.torronix.dm.installer.version

/**
 * A major.minor.patch version, ordered by its numbers.
 */
data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

	override fun compareTo(other: Version): Int =
		compareValuesBy(this, other, Version::major, Version::minor, Version::patch)

	override fun toString(): String = "$major.$minor.$patch"

	companion object Factory {
		fun of(major: Int, minor: Int, patch: Int): Version = Version(major, minor, patch)

		/**
		 * Reads the leading numbers of a version name: "1.2.3-rc1" gives 1.2.3 and "2.1" gives 2.1.0.
		 * Null when it doesn't start with a number.
		 */
		fun parseOrNull(versionName: String?): Version? {
			val numbers = versionName
				?.let { Regex("""^(\d+)(?:\.(\d+))?(?:\.(\d+))?""").find(it) }
				?.groupValues
				?: return null
			return Version(numbers[1].toInt(), numbers[2].toIntOrNull() ?: 0, numbers[3].toIntOrNull() ?: 0)
		}
	}
}
