package sos.control.pm.start

/**
 * Opens the app's GUI so that the user can see it.
 */
interface PackageStarter {

	/**
	 * @param packageName Package
	 * @param mode Start behaviour
	 *
	 * @return Was started.
	 */
	fun startPackage(packageName: String, mode: Mode): Boolean

	/**
	 * @param packageName Package
	 *
	 * @return Was started.
	 */
	fun startPackage(packageName: String): Boolean {
		// Without a mode, the package starts as if it had just been installed.
		return startPackage(packageName, Mode.ON_INSTALL)
	}
}
