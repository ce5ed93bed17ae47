package sos.control.pm.permissions

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

@GenerateSwitching
interface PackagePermissions {
    @CheckingMethod
    suspend fun canGrantDevelopment(): Boolean

    /**
     * Grants given package a development permission.
     *
     * Permission names must be /fully qualified Java/ names, like
     * *com.google.android.things.permission.MANAGE_SENSOR_DRIVERS*.
     *
     * @throws `java.lang.IllegalArgumentException` on invalid input.
     */
    @PerformingMethod(checkingMethodName = "/NONE")
    suspend fun grant(packageName: String, permissionName: String): Unit

    /**
     * Grants each name in list order and stops at the first failure, leaving earlier grants in
     * place. An empty list grants nothing.
     */
    @PerformingMethod(checkingMethodName = "/NONE")
    suspend fun grant(packageName: String, permissionNames: List<String>) {
        permissionNames.forEach { permissionName ->
            grant(packageName, permissionName)
        }
    }
}
