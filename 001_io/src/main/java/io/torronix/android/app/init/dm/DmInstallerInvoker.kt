/*
 * Declares one suspending call, ensureDmInstalled, which returns nothing.
 */
package io.torronix.android.app.init.dm

internal interface DmInstallerInvoker {

    suspend fun ensureDmInstalled()

}
