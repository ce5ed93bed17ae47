package com.sellenia.kiosk.mobile.android.core.feature.power.platform

import android.content.Context
import android.content.pm.PackageManager
import sos.control.power.ApplicationRestarter
import sos.control.power.restart.android.base.BaseAndroidApplicationRestarter

/**
 * Restarts the app into its launcher activity (the leanback one on TVs without a launcher entry).
 * Forced or not, the restart waits for queued work first.
 */
internal class ApplicationRestarterImpl(
    private val context: Context,
    private val packageManager: PackageManager,
    private val packageName: String,
) : BaseAndroidApplicationRestarter(context), ApplicationRestarter {

    constructor(context: Context) : this(context, context.packageManager, context.packageName)

    override fun restartApplication(force: Boolean) {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
            ?: packageManager.getLeanbackLaunchIntentForPackage(packageName)
            ?: throw IllegalStateException("No launch intent for $packageName.")
        restartApplication(intent)
    }
}
