/*
 * Holds a single recursive flag for deletes, with no builder or default.
 */
package io.torronix.android.feature.filesystem2.dataaccess

class DeleteFileOptions(
    val recursive: Boolean,
)
