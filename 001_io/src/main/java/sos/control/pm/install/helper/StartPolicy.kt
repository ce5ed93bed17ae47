package sos.control.pm.install.helper

/**
 * Defines how a package should be started after installing.
 */
enum class StartPolicy {
	/**
	 * Attempt to start the package. If a START action was sent while the package was uninstalled, that START action is
	 * sent to the newly installed package.
	 */
	DEFAULT,

	/**
	 * Start the package. This should be used over [DEFAULT] if the package is known to listen for a STOP action to
	 * terminate itself.
	 */
	FORCE,

	/**
	 * Do not start the package, and do not attempt to send a pending start action.
	 */
	SUPPRESS
}
