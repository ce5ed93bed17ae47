/*
 * Describes a file on a named volume together with its URI and metadata. The @JsonClass annotation
 * makes Moshi serialize it through LocalFileJsonAdapter.
 */
package io.torronix.android.feature.filesystem2.dataaccess

import android.net.Uri

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalFile(
    val volume: String,
    val path: String,
    val localUri: Uri,
    val createdAt: Long?,
    val lastModifiedAt: Long,
    val sizeBytes: Long,
    val mimeType: String?,
) {

    /**
     * Same as copy(localUri = localUri): every other field is carried over unchanged.
     */
    fun withLocalUri(localUri: Uri) = LocalFile(
        volume = volume,
        path = path,
        localUri = localUri,
        createdAt = createdAt,
        lastModifiedAt = lastModifiedAt,
        sizeBytes = sizeBytes,
        mimeType = mimeType,
    )

    /**
     * Shows volume and path joined as 'volume:path', the same form LocalPath prints, instead of
     * listing them as separate fields.
     */
    override fun toString(): String {
        return "LocalFile('$volume:$path', localUri=$localUri, createdAt=$createdAt, " +
                "lastModifiedAt=$lastModifiedAt, sizeBytes=$sizeBytes, mimeType=$mimeType)"
    }

}
