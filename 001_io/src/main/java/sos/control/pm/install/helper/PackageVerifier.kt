/*
 * Declares one operation that checks a file against a package name, with no return value.
 */
package sos.control.pm.install.helper

import java.io.File

interface PackageVerifier {
	fun verifyPackage(packageName: String, file: File)
}
