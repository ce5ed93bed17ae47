package io.torronix.display.open

/**
 * Makes this app depend on another package: when that package is replaced or removed, this app's
 * process starts over, so what was read from it is read again.
 */
interface PackageDependencies {
    fun addPackageDependency(packageName: String)
}
