/*
 * Single entry point for choosing an app by package name.
 */
package io.torronix.vendor.tpv

interface CustomAppManager {
    suspend fun setCustomApp(packageName: String)
}
