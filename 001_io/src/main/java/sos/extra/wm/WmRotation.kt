package sos.extra.wm

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Locks the screen's rotation, as `wm user-rotation lock` does, and unlocks it.
 */
@GenerateSwitching
interface WmRotation {
    @CheckingMethod
    suspend fun canControl(): Boolean

    /**
     * Locks the screen turned by [degrees]: 0, 90, 180 or 270.
     */
    @PerformingMethod
    suspend fun freeze(degrees: Int)

    @PerformingMethod
    suspend fun thaw()
}
