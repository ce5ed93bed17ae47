/*
 * On its first creation, the activity launches a coroutine on the IO dispatcher that runs a fixed
 * sequence: stop the SOS service and kill the other app processes, delete external storage, delete
 * internal storage, then switch to the main thread and restart the application. The job runs in
 * GlobalScope, so it is not cancelled when this activity is destroyed. Back presses are ignored
 * while the activity is shown.
 */
package com.sellenia.kiosk.mobile.android.core.feature.deprovision.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl
import com.sellenia.kiosk.mobile.android.webview.activity.HomeActivity

import io.torronix.android.app.SosService
import io.torronix.android.os.ProcessUtils
import io.torronix.display.watchdog.WatchdogBroadcastReceiver

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An activity that kills the other application processes, deletes all application data
 * and then restarts the application.
 */
class DeprovisionActivity : Activity() {
    companion object {
        private const val TAG = "DeprovisionActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity receives a non-null saved state, so the wipe is launched only once
        // per fresh start and not again after, for example, a rotation.
        if (savedInstanceState == null) {
            GlobalScope.launch(Dispatchers.IO) {
                killOtherAppProcesses()
                deleteExternalData()
                deleteInternalData()
                // The restart is reached only after every deletion step has returned; an exception
                // in an earlier step ends the coroutine before the restart is called.
                withContext(Dispatchers.Main) {
                    Log.w(TAG, "Restarting...")
                    ApplicationRestarterImpl(context).restartApplication(true)
                }
            }
        }
    }

    private fun killOtherAppProcesses() {
        Log.w(TAG, "Killing app processes...")
        // The service is stopped through the standard API. The helper calls below then target
        // other processes by receiver class, by process-name suffix, by activity class, and
        // finally the main process.
        stopService(Intent(context, SosService::class.java))
        ProcessUtils.killReceiverProcess(context, WatchdogBroadcastReceiver::class.java)
        ProcessUtils.killProcess(context, ":privatebrowser")
        ProcessUtils.killProcess(context, ":sharedbrowser")
        ProcessUtils.killActivityProcess(context, HomeActivity::class.java)
        ProcessUtils.killMainProcess(context)
    }

    private fun deleteInternalData() {
        Log.w(TAG, "Deleting internal data...")

        // Either `!!` throws NullPointerException when the directory or its listing is null, which
        // skips every later step in this method, the restart included.
        val dataDir = ContextCompat.getDataDir(context)!!
        // Context.getDir creates directories with the "app_" prefix, so a directory such as
        // "app_x" is removed here; "shared_prefs" does not match and is deleted explicitly below.
        dataDir.list()!!
            .filter { it.startsWith("app_") }
            .forEach { userDirPath ->
                val userDir = File(dataDir, userDirPath)
                userDir.deleteRecursively()
            }

        context.cacheDir.deleteRecursively()

        // Each database is removed by name through deleteDatabase instead of by deleting its file
        // directly.
        context.databaseList().forEach { databaseName ->
            deleteDatabase(databaseName)
        }

        context.filesDir.deleteRecursively()

        File(dataDir, "privatebrowser").deleteRecursively()
        File(dataDir, "sharedbrowser").deleteRecursively()
        File(dataDir, "shared_prefs").deleteRecursively()
    }

    private fun deleteExternalData() {
        Log.w(TAG, "Deleting external data...")
        // Each of these arrays holds one entry per storage volume, and an entry is null when that
        // volume is unavailable, hence filterNotNull.
        context.externalCacheDirs
            .asSequence()
            .filterNotNull()
            .forEach { it.deleteRecursively() }

        // An empty type string gives the root app-specific files directory on each volume.
        context.getExternalFilesDirs("")
            .asSequence()
            .filterNotNull()
            .forEach { it.deleteRecursively() }

        // externalMediaDirs exists only from API 21 on, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.externalMediaDirs
                .asSequence()
                .filterNotNull()
                .forEach { it.deleteRecursively() }
        }
    }

    private val context: Context get() = this

    override fun onBackPressed() { /* Do nothing */ }
}
