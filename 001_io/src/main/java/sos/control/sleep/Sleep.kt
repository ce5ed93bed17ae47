package sos.control.sleep

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Puts the device to sleep (screen off, device locked).
 *
 * This interface is [switchable][GenerateSwitching].
 */
@GenerateSwitching
interface Sleep {

    /** Whether [goToSleep] can work here, e.g. the permission or the device admin is there. */
    @CheckingMethod
    suspend fun canGoToSleep(): Boolean

    @PerformingMethod(description = "go to sleep")
    suspend fun goToSleep()
}
