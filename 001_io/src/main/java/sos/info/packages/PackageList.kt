/*
 * Source of installed-package identities; it suspends because building each identity may involve
 * hashing APK files.
 */
package sos.info.packages

interface PackageList {
    suspend fun installedPackages(): List<InstalledPackageId>
}
