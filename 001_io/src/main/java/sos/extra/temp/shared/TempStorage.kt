/*
 * Describes a place that can make temporary files: canCreate() tells whether it is usable now, and
 * create() makes a file from a prefix and suffix, also taking a callback on File.
 */
package sos.extra.temp.shared

import java.io.File
import java.io.IOException
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

@GenerateSwitching
interface TempStorage {

  @CheckingMethod
  fun canCreate(): Boolean

  @PerformingMethod
  @Throws(IOException::class)
  fun create(
    prefix: String,
    suffix: String,
    block: (File) -> Unit,
  ): File
}
