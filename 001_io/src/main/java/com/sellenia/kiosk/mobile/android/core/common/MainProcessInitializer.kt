/*
 * Starts up and tears down the app's main process on a kiosk device. onCreate registers callbacks,
 * receivers, services and watchdogs on the calling thread. It also launches background coroutines
 * into one shared scope that set the default environment, run the Government takeover and agendas,
 * log start info and start the kiosk. onPostInject separately launches a retrying job that hands
 * the device UID to Crashlytics. On a fatal setup error, onApplicationSetupException undoes the
 * component setup, removes the app's own tasks, shows ErrorActivity and ends the process.
 */
package com.sellenia.kiosk.mobile.android.core.common

import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.WifiToWifiFailover
import com.sellenia.kiosk.mobile.android.webview.activity.ErrorActivity
import com.sellenia.kiosk.mobile.android.webview.activity.HomeActivity

import io.torronix.android.app.AndroidComponentManager
import io.torronix.android.app.SosService
import io.torronix.android.app.init.Government
import io.torronix.android.control.pin.SosKioskPinBridge
import io.torronix.android.dpc.AdminReceiverCoordinator
import io.torronix.android.log.AppStartLogger
import io.torronix.android.permission.PermissionsReporter
import io.torronix.display.open.OpenManager
import io.torronix.display.watchdog.WatchdogImpl

import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

import kotlin.math.pow
import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

import okhttp3.HttpUrl.Companion.toHttpUrl

import sos.control.kiosk.KioskManager
import sos.control.power.restart.android.base.QueuedWork
import sos.environment.Environment
import sos.environment.EnvironmentManager
import sos.extra.activity.ActivityCollector
import sos.extra.android.pm.disableComponent
import sos.extra.broadcastreceiver.ktx.registerReceiver
import sos.extra.task.TaskKiller
import sos.identity.IdentityManager
import sos.identity.UnsupportedDeviceException
import sos.telemetry.DefaultTelemetryIntervals

import timber.log.Timber
import timber.log.Tree

/**
 * Keeps no state beyond its injected collaborators, the logger and one coroutine scope. Each
 * method either acts at once on the caller's thread or launches work into that scope.
 */
class MainProcessInitializer(
    private val oomMercyKiller: OomMercyKiller,
    private val environments: EnvironmentManager,
    private val government: Government,
    private val appStartLogger: AppStartLogger,
    private val permissions: PermissionsReporter,
    private val context: Application,
    private val androidComponents: AndroidComponentManager,
    private val watchdogs: WatchdogImpl,
    private val admins: AdminReceiverCoordinator,
    private val packageManager: PackageManager,
    private val activityManager: ActivityManager,
    private val activities: ActivityCollector,
    private val crashlytics: FirebaseCrashlytics,
    private val identities: IdentityManager,
    private val kiosk: KioskManager,
    private val wifiToWifiFailover: WifiToWifiFailover,
    private val taskKiller: TaskKiller,
    private val kioskPinBridge: SosKioskPinBridge,
    private val openManager: OpenManager
) {

    private val logger: Tree = Timber.tagged("MainProcessInitializer")
    /**
     * Shared by the analytics flow, the startup job, the screen-on collector, start logging, kiosk
     * start and the PIN bridge connection. Nothing in this class cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Reverses what onCreate enabled before any UI work: services are stopped, receivers and
     * services are disabled, the watchdog is cancelled and platform receivers are unregistered.
     */
    fun onApplicationSetupException(ase: ApplicationSetupException) {
        androidComponents.stopServices()
        androidComponents.disableReceivers()
        androidComponents.disableServices()
        watchdogs.cancel()
        PlatformReceivers.unregister(context)
        try {
            // A failure here is logged and swallowed, so the error screen is still shown and the
            // process still exits.
            tryRemoveOwnTasks()
        } catch (artifact: Throwable) {
            if (Timber.isLoggable(Log.ERROR, null)) {
                Timber.log(Log.ERROR, null, artifact, "Failed to remove own tasks.")
            }
        }
        // Disabling HomeActivity through the package manager keeps it from being launched again
        // while ErrorActivity takes over.
        packageManager.disableComponent(HomeActivity.getComponentName(context))
        context.startActivity(ErrorActivity.createIntent(context, ase))
        // Blocks on QueuedWork before exitProcess ends the process with status 0; exitProcess
        // never returns.
        QueuedWork.waitToFinish()
        exitProcess(status = 0)
    }

    /**
     * A missing bundled manifest (FileNotFoundException) yields null without logging. Any other
     * failure is logged and also yields null. CancellationException is rethrown, so a cancelled
     * caller stops instead of seeing null.
     */
    private suspend fun getBundledAppletSubscriptionType(): String? = try {
        openManager.awaitAppletManifest().subscriptionType
    } catch (ex: FileNotFoundException) {
        null
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        if (Timber.isLoggable(Log.ERROR, null)) {
            Timber.log(Log.ERROR, null, ex, null)
        }
        null
    }

    fun onPostInject() {
        setupAnalyticsAsync()
    }

    private fun setupAnalyticsAsync() {
        // The UID is read on Dispatchers.IO, and any exception passes through the operators below
        // in order.
        flow {
            emit(identities.deviceUid)
        }.flowOn(Dispatchers.IO)
            .catch { e ->
                if (e !is UnsupportedDeviceException) {
                    throw e
                }
            }
            .onEach { deviceUid ->
                crashlytics.setUserId(deviceUid)
            }
            // Exponential backoff starting at 100 ms, at most 10 retries.
            .retryWhen { _, attempt ->
                delay(100 * 2.0.pow(attempt.toInt()).toLong())
                // The delay comes before the decision: attempt 0 waits 100 ms, attempt 3 waits 800
                // ms and attempt 9 waits 51200 ms. Errors thrown by setUserId above are retried
                // too. At attempt 10 the wait still happens, then false passes the error on.
                attempt < 10
            }
            .catch { e ->
                if (logger.isLoggable(Log.ERROR, null)) {
                    // Logs and drops the final error so it never reaches the scope.
                    logger.rawLog(Log.ERROR, null, e, "Couldn't set device UID as Crashlytics User Identifier.")
                }
            }
            .launchIn(scope)
    }

    /**
     * Only the oomMercyKiller registration comes before the launch. The launched job runs in the
     * background, so the steps after it may run before the environment is set or the takeover has
     * finished.
     */
    fun onCreate() {
        oomMercyKiller.registerCallbacks()
        scope.launch {
            // The environment is set first, before the takeover and agendas run in this same
            // coroutine.
            setupDefaultEnvironment()
            try {
                government.tryTakeOverControl()
                government.tryPerformAgendas()
            } catch (ex: CancellationException) {
                throw ex
            } catch (artifact: Throwable) {
                if (logger.isLoggable(Log.ERROR, null)) {
                    logger.rawLog(Log.ERROR, null, artifact, "Failure while initializing app.")
                }
            } finally {
                // Runs whether the takeover succeeded, failed or was cancelled.
                permissions.rescanPermissions()
            }
        }
        logBasicInfoAsync()
        wifiToWifiFailover.enableReconnectWifiOnNoWifi(context)
        activities.startTracking()
        androidComponents.resetReceivers()
        androidComponents.resetServices()
        SosService.startForeground(context)
        // Each screen-on event calls watchdogs.onWatchdog again, as the direct call below does
        // once at start.
        registerScreenOnReceiver()
        PlatformReceivers.register(context)
        watchdogs.onWatchdog()
        admins.ensureSinglePossibleAdminReceiver()
        kickstartKioskAsync()
        kioskPinBridge.connect(scope)
    }

    private suspend fun setupDefaultEnvironment() {
        // The platform URL comes from the PLATFORM_URL_PROPERTY system property when it is set,
        // else from the built-in default. The subscription type falls back to "platform" when the
        // bundled manifest gives none.
        environments.currentEnvironment = Environment(
            (System.getProperty(PLATFORM_URL_PROPERTY) ?: "https://platform.kiosk-vendor.example").toHttpUrl(),
            "https://platform.kiosk-vendor.example".toHttpUrl(),
            "https://static.kiosk-vendor.example".toHttpUrl(),
            "https://upload.kiosk-vendor.example".toHttpUrl(),
            getBundledAppletSubscriptionType() ?: "platform",
            DefaultTelemetryIntervals.INSTANCE,
            60000,
            0
        )
    }

    private fun logBasicInfoAsync() {
        // Timber.size counts planted trees. With none, start info is skipped and a note goes
        // straight to android.util.Log.
        if (Timber.size > 0) {
            scope.launch {
                appStartLogger.perform()
            }
        } else {
            Log.d(MainProcessInitializer::class.java.simpleName, "Cannot log app start info. No logger.")
        }
    }

    private fun registerScreenOnReceiver() {
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        // Each ACTION_SCREEN_ON broadcast arrives as one flow element, collected in the shared
        // scope.
        context.registerReceiver(filter)
            .onEach {
                if (logger.isLoggable(Log.DEBUG, null)) {
                    logger.rawLog(Log.DEBUG, null, null, "Screen on intent received.")
                }
                watchdogs.onWatchdog()
            }.launchIn(scope)
    }

    private fun kickstartKioskAsync() {
        scope.launch {
            if (Timber.isLoggable(Log.INFO, null)) {
                Timber.log(Log.INFO, null, null, "Processing kiosk on app start...")
            }
            // Passes the launched coroutine's own scope, so work that kiosk.onStart launches in it
            // runs as a child of this job.
            kiosk.onStart(this)
        }
    }

    @Throws(InterruptedException::class)
    private fun tryRemoveOwnTasks() {
        // runBlocking holds the calling thread until every task has been handled.
        runBlocking {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later, each entry of the app's own appTasks list is finished and
                // removed directly.
                activityManager.appTasks.forEach { task ->
                    if (logger.isLoggable(Log.DEBUG, null)) {
                        logger.rawLog(Log.DEBUG, null, null, "Removing task #${task.taskInfo.id}...")
                    }
                    task.finishAndRemoveTask()
                }
            } else {
                if (logger.isLoggable(Log.DEBUG, null)) {
                    logger.rawLog(Log.DEBUG, null, null, "Finishing live activities in process ${Process.myPid()}...")
                }
                // Before Lollipop, activities recorded by the ActivityCollector (which onCreate
                // starts tracking) are finished first, then leftover tasks are looked up.
                activities.createdActivities().forEach { activity ->
                    activity.finish()
                }
                @Suppress("DEPRECATION")
                val tasksLeft = activityManager.getRecentTasks(Integer.MAX_VALUE, ActivityManager.RECENT_WITH_EXCLUDED).filter { task ->
                    task.origActivity?.packageName == context.packageName
                }
                tasksLeft.forEach { task ->
                    if (logger.isLoggable(Log.DEBUG, null)) {
                        logger.rawLog(Log.DEBUG, null, null, "Removing task #${task.id}...")
                    }
                    // Tasks here are removed by id through taskKiller rather than through an
                    // AppTask handle.
                    taskKiller.removeTask(task.id)
                }
            }
        }
    }

    companion object {
        /** The system property that points the platform URL at another server (a run or test on this machine). */
        const val PLATFORM_URL_PROPERTY = "io.torronix.platform_url"
    }
}
