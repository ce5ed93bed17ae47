/*
 * Contract for granting a package the runtime permissions it still lacks.
 */
package sos.control.pm.install.grantruntimepermissions

interface InstallGrantRuntimePermissions {
	suspend fun grantRuntimePermissions(packageName: String)
}
