/*
 * Selects which intent AndroidPackageStarter builds to start a package.
 */
package sos.control.pm.start

enum class Mode {
	ON_INSTALL,
	AUTO_START
}
