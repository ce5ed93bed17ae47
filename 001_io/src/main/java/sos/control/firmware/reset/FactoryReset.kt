package sos.control.firmware.reset

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Check if the device can be reset and reset the device to factory settings.
 *
 * @see     AndroidFactoryReset
 */
@GenerateSwitching
interface FactoryReset {
    /**
     * Check if this can wipe data.
     *
     * @return  True if this FactoryReset can remove a users data.
     */
    @CheckingMethod
    suspend fun canWipeData(): Boolean

    /**
     * Wipe all data from the device by performing a factory reset.
     *
     * @throws  Throwable   See specific [FactoryReset] implementation.
     */
    @PerformingMethod
    suspend fun wipeData()
}
