package sos.extra.wm

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Drops a forced display size, as `wm size reset` does.
 */
@GenerateSwitching
interface WmSize {
    @CheckingMethod
    suspend fun canControl(): Boolean

    @PerformingMethod
    suspend fun reset()
}
