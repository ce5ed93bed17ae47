package io.torronix.android.app.init.home

import android.content.ComponentName

/**
 * Implementations differ in how the launcher is set: device owner policy, dm client or root shell.
 */
interface LauncherManager {

    /**
     * Returns whether this app can be set as the home launcher.
     */
    suspend fun canSetLauncher(): Boolean

    /**
     * Returns the component name of the currently set home launcher.
     */
    suspend fun getLauncher(): ComponentName

    /**
     * Tries to set the specified [name] as the home launcher.
     */
    suspend fun setLauncher(name: ComponentName)
}
