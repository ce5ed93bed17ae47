/*
 * Identifies a location by volume and path. Equality and hashing both use the two fields, so it
 * can serve as a map or set key.
 */
package io.torronix.android.feature.filesystem2.dataaccess

class LocalPath(
    val volume: String,
    val path: String,
) {

    /**
     * Uses the same 'volume:path' form as LocalFile.toString.
     */
    override fun toString(): String {
        return "$volume:$path"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalPath) return false

        if (volume != other.volume) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both hashes with the usual multiplier of 31, consistent with equals comparing
        // both fields.
        var result = volume.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

}
