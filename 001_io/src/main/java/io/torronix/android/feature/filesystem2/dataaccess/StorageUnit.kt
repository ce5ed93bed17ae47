/*
 * Snapshot of one storage area's type, capacity, free and usable space, and removability,
 * serializable with Moshi.
 */
package io.torronix.android.feature.filesystem2.dataaccess

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StorageUnit(
    val type: String,
    val capacity: Long,
    val freeSpace: Long,
    val usableSpace: Long,
    val removable: Boolean,
)
