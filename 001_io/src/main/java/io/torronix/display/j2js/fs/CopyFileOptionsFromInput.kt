/*
 * Applies the settings of a copy request to a CopyFileOptions builder, passed around as a function
 * value.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.CopyFileOptions

internal class CopyFileOptionsFromInput(
    private val input: CopyFileInput,
) : (CopyFileOptions.Builder) -> Unit {
    override fun invoke(options: CopyFileOptions.Builder) {
        // A null overwrite leaves the builder's default unchanged; the builder only receives a
        // value that is set.
        input.overwrite?.let { options.overwrite(it) }
    }
}
