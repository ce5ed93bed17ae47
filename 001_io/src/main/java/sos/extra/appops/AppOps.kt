package sos.extra.appops

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

@GenerateSwitching(primaryDelegateName = "getter")
interface AppOps {

    /**
     * Tells whether this implementation holds the permission setMode needs; the switching wrapper
     * uses it to pick a delegate.
     */
    @CheckingMethod
    suspend fun canSetMode(): Boolean

    /**
     * Get current operation mode for the specific [uid] and [packageName].
     */
    suspend fun getMode(op: String, uid: Int, packageName: String): Int

    /**
     * Set current operation mode for the specific [uid] and [packageName].
     *
     * @throws SecurityException if no AppOps is permitted to set the mode.
     */
    @PerformingMethod
    suspend fun setMode(op: String, uid: Int, packageName: String, mode: Int)
}
