package sos.extra.sysprops

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Reads and writes the device's system properties.
 */
@GenerateSwitching(primaryDelegateName = "getter")
interface SystemProperties {
    /**
     * @return the value of [key], or "" when it is not set.
     */
    suspend operator fun get(key: String): String

    /**
     * Tells whether [set] can change [key].
     */
    @CheckingMethod
    suspend fun canSet(key: String): Boolean

    /**
     * @throws SecurityException if no implementation is permitted to set [key].
     */
    @PerformingMethod
    suspend operator fun set(key: String, value: String)
}
