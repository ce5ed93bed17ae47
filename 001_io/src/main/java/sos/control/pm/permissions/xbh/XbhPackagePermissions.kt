/*
 * Grants a permission by running pm grant as root through the middleware, after both names are
 * validated. The command runs on the IO dispatcher, and any non-blank output is treated as
 * failure.
 */
package sos.control.pm.permissions.xbh

import io.torronix.vendor.xbh.middleware.MiddlewareManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.pm.permissions.PackagePermissions
import sos.control.pm.permissions.requireValidPackageName
import sos.control.pm.permissions.requireValidPermissionName
import kotlin.coroutines.CoroutineContext

/**
 * Grants permissions through the XBH middleware's root shell.
 */
class XbhPackagePermissions(private val xbh: MiddlewareManager) : PackagePermissions {

	private var coroutineContext: CoroutineContext = Dispatchers.IO

	override suspend fun canGrantDevelopment(): Boolean {
		return withContext(coroutineContext) {
			xbh.isConnected
		}
	}

	override suspend fun grant(packageName: String, permission: String) {
		val packageName = requireValidPackageName(packageName)
		val permission = requireValidPermissionName(packageName, permission)
		val output: String = withContext(coroutineContext) {
			xbh.waitForConnection(2000)
			xbh.executeCommandWithRoot("pm grant $packageName $permission 2>&1")
		}
		// The 2>&1 sends error text into this output, so the first line of that text becomes the
		// exception message.
		if (output.isNotBlank()) {
			throw RuntimeException(output.lineSequence().first())
		}
	}
}
