/*
 * IOException whose message gives the path, the required byte count and the available byte count.
 */
package io.torronix.android.feature.filesystem2.domain

import java.io.IOException

class NotEnoughSpaceLeftException(
    private val requiredBytes: Long,
    private val availableBytes: Long,
    private val path: String,
) : IOException(
    "Not enough space in $path. Required $requiredBytes bytes, available $availableBytes.",
)
