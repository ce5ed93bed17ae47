/*
 * Grants this app's own uid and package a set of app ops during an Agenda step, each gated by the
 * SDK level where that op exists. perform first collects only the ops not yet allowed, then sets
 * each collected op to MODE_ALLOWED on the IO dispatcher. tryPerform wraps perform so any failure
 * is logged at error level and not thrown to the caller.
 */
package io.torronix.android.app.init.appops

import android.app.AppOpsManager
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.Q
import android.os.Build.VERSION_CODES.R
import android.os.Process
import android.provider.Settings
import android.util.Log

import io.torronix.android.app.init.Agenda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.extra.appops.AppOps

import timber.log.Timber

class AllowAppOps(
    private val context: Context,
    private val appOps: AppOps,
) : Agenda {

    override val name: String
        get() = "AllowAppOps"

    override suspend fun tryPerform() {
        runCatching { perform() }
            .onFailure {
                if (Timber.isLoggable(Log.ERROR, null)) {
                    Timber.log(Log.ERROR, null, it, "Failed to allow app ops.")
                }
            }
    }

    private suspend fun perform() {
        val uid = Process.myUid()
        val packageName = context.packageName

        // Stays empty when every op is already allowed, which leads to the early return below.
        val appOpsToAllow = mutableListOf<String>()

        if (SDK_INT >= LOLLIPOP && !isAllowed("android:project_media", uid, packageName)) {
            appOpsToAllow += "android:project_media"
        }

        // Overlay and write-settings state is read through Settings and not getMode, but granting
        // still goes through appOps.
        if (SDK_INT >= M && !Settings.canDrawOverlays(context)) {
            appOpsToAllow += "android:system_alert_window"
        }

        if (SDK_INT >= M && !Settings.System.canWrite(context)) {
            appOpsToAllow += "android:write_settings"
        }

        if (SDK_INT >= Q && !isAllowed("android:read_device_identifiers", uid, packageName)) {
            appOpsToAllow += "android:read_device_identifiers"
        }

        if (SDK_INT >= R && !isAllowed("android:manage_external_storage", uid, packageName)) {
            appOpsToAllow += "android:manage_external_storage"
        }

        if (appOpsToAllow.isEmpty()) {
            if (Timber.isLoggable(Log.VERBOSE, null)) {
                Timber.log(Log.VERBOSE, null, null, "App ops already allowed.")
            }
            return
        }

        // Ops are set in order, so if one setMode throws, the later ops are skipped and the error
        // reaches tryPerform.
        withContext(Dispatchers.IO) {
            appOpsToAllow.forEach { op ->
                allow(op, uid, packageName)
            }
        }

        if (Timber.isLoggable(Log.INFO, null)) {
            Timber.log(Log.INFO, null, null, "App ops have been allowed.")
        }
    }

    private suspend fun isAllowed(op: String, uid: Int, packageName: String): Boolean {
        // Any mode other than MODE_ALLOWED, such as default or ignored, counts as not allowed.
        return appOps.getMode(op, uid, packageName) == AppOpsManager.MODE_ALLOWED
    }

    private suspend fun allow(op: String, uid: Int, packageName: String) {
        appOps.setMode(op, uid, packageName, AppOpsManager.MODE_ALLOWED)
    }

}
