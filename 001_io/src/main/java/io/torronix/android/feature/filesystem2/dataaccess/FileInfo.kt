/*
 * Value holder for file metadata; only createdAt and mimeType may be null.
 */
package io.torronix.android.feature.filesystem2.dataaccess

data class FileInfo(
    val createdAt: Long?,
    val lastModifiedAt: Long,
    val sizeBytes: Long,
    val mimeType: String?,
)
