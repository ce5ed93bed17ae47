package io.torronix.android.app

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper
import com.sellenia.kiosk.mobile.android.core.time.platform.TimeChangedReceiver
import dagger.android.AndroidInjection
import io.torronix.android.api.PublicApi
import io.torronix.android.app.init.kiosk.InitialPin
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isPhilipsTv
import io.torronix.android.debug.SosDebug
import io.torronix.android.feature.filesystem2.domain.VolumeManager
import io.torronix.android.notifier.app.AppVersionNotifier
import io.torronix.android.notifier.app.FrontDisplayVersionNotifier
import io.torronix.android.os.LifecycleAwareWakeLock
import io.torronix.android.os.LifecycleAwareWakeLock.Companion.lifecycleAware
import io.torronix.android.os.LifecycleAwareWifiLock
import io.torronix.android.os.LifecycleAwareWifiLock.Companion.lifecycleAware
import io.torronix.android.permission.PermissionsReporter
import io.torronix.vendor.tpv.scalar.ScalarManager
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import sos.cc.action.device.firmware.UpgradeDevice
import sos.cc.action.device.pm.InstallPackage
import sos.cc.notifier.battery.BatteryNotifier
import sos.cc.notifier.deviceinfo.DeviceInfoNotifier
import sos.cc.notifier.network.NetworkNotifier
import sos.cc.notifier.packages.PackagesNotifier
import sos.cc.notifier.pin.PinNotifier
import sos.cc.notifier.screen.ScreenNotifier
import sos.cc.notifier.screenshot.ScreenshotNotifier
import sos.cc.notifier.storage.StorageNotifier
import sos.cc.notifier.temperature.TemperatureNotifier
import sos.cc.notifier.time.TimeNotifier
import sos.cc.ui.status.ServiceStatus
import sos.control.firmware.update.helper.FirmwareUpdateHelper
import sos.control.pin.PinManager
import sos.control.pm.install.helper.PackageInstallHelper
import sos.control.power.backuprestart.BackupRestart
import sos.control.screen.orientation.OrientationLock
import sos.control.time.good.GoodEnoughTime
import sos.environment.EnvironmentManager
import sos.extra.broadcastreceiver.ktx.intentReceiver
import sos.extra.broadcastreceiver.ktx.unregisterReceiverQuietly
import sos.info.battery.android.ChargingTimeTracker
import sos.info.battery.android.DynamicChargingTimeTracker
import sos.net.NetworkChecker
import sos.notifier.policy.PolicyNotifier
import sos.notifier.telemetry.Telemetry
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.socket.AuthenticationStatus
import sos.platform.socket.handler.SocketHandler
import sos.policy.manager.PolicyManager
import sos.telemetry.Metric
import sos.telemetry.battery.BatteryTelemeter
import sos.telemetry.screenshot.ScreenshotTelemeter
import sos.telemetry.storage.StorageTelemeter
import sos.telemetry.temperature.TemperatureTelemeter
import timber.log.Timber
import timber.log.debug
import timber.log.error
import timber.log.warn

/**
 * It is responsible for handling the socket connection.
 */
class SosService : LifecycleService() {

    /**
     * Builds an explicit intent for this service; it carries no action or extras, so every start
     * looks the same to onStartCommand.
     */
    companion object {
        private fun intent(context: Context): Intent {
            return Intent(context, SosService::class.java)
        }

        /**
         * A service started this way must call startForeground soon after, which onStartCommand
         * does on every start.
         */
        fun startForeground(context: Context) {
            ContextCompat.startForegroundService(context, intent(context))
        }
    }

    @Inject
    protected lateinit var persistentOrientations: Provider<OrientationLock>

    @Inject
    protected lateinit var actualOrientations: Provider<OrientationLock>

    @Inject
    protected lateinit var serviceStatus: Flow<@JvmSuppressWildcards ServiceStatus>

    @Inject
    protected lateinit var socketHandler: SocketHandler

    @Inject
    protected lateinit var environments: EnvironmentManager

    @Inject
    protected lateinit var packageInstallHelper: PackageInstallHelper

    @Inject
    protected lateinit var firmwareUpdateHelper: FirmwareUpdateHelper

    @Inject
    internal lateinit var applicationUpgradeHelper: ApplicationUpgradeHelper

    @Inject
    protected lateinit var permissionsReporter: PermissionsReporter

    @Inject
    protected lateinit var timeChangedReceiver: TimeChangedReceiver

    @Inject
    protected lateinit var screenNotifier: ScreenNotifier

    @Inject
    protected lateinit var initialPin: InitialPin

    @Inject
    protected lateinit var pinNotifier: PinNotifier

    @Inject
    protected lateinit var pins: PinManager

    @Inject
    protected lateinit var networkNotifier: NetworkNotifier

    @Inject
    protected lateinit var screenshotNotifier: ScreenshotNotifier

    @Inject
    internal lateinit var storageNotifier: StorageNotifier

    @Inject
    protected lateinit var storageVolumeManager: VolumeManager

    @Inject
    protected lateinit var batteryNotifier: BatteryNotifier

    @Inject
    protected lateinit var packagesNotifier: PackagesNotifier

    @Inject
    protected lateinit var appVersionNotifier: AppVersionNotifier

    @Inject
    protected lateinit var frontDisplayVersionNotifier: FrontDisplayVersionNotifier

    @Inject
    protected lateinit var deviceInfoNotifier: DeviceInfoNotifier

    @Inject
    protected lateinit var timeNotifier: TimeNotifier

    @Inject
    protected lateinit var notificationManager: NotificationManager

    private var wifiManager: WifiManager? = null

    @Inject
    protected lateinit var powerManager: PowerManager

    @Inject
    internal lateinit var temperatureNotifier: TemperatureNotifier

    @Inject
    protected lateinit var networkChecker: NetworkChecker

    @Inject
    protected lateinit var scalarManager: Provider<ScalarManager>

    @Inject
    protected lateinit var goodEnoughTime: GoodEnoughTime

    @Inject
    protected lateinit var outgoingActions: OutgoingActionBuffer

    @Inject
    protected lateinit var telemetry: Telemetry

    @Inject
    protected lateinit var philipsSicpPort: Provider<Int>

    @Inject
    protected lateinit var _batteryChargingTimeTracker: ChargingTimeTracker

    @Inject
    protected lateinit var policyManager: PolicyManager

    @Inject
    protected lateinit var policyNotifier: PolicyNotifier

    @Inject
    protected lateinit var backupRestart: BackupRestart

    private lateinit var wakeLock: LifecycleAwareWakeLock
    private var wifiLock: LifecycleAwareWifiLock? = null

    protected val batteryChargingTimeTracker get() = _batteryChargingTimeTracker as? DynamicChargingTimeTracker

    private lateinit var notificationBuilder: NotificationCompat.Builder

    @Inject
    protected fun setWifiManager(wifiManager: WifiManager?) {
        this.wifiManager = wifiManager
    }

    /**
     * Order matters here: the channel must exist and the builder must be set before the collectors
     * and onStartCommand use them, and injection must run before any injected field is read.
     */
    override fun onCreate() {
        super.onCreate()

        Notifications.ensureServiceChannel(this)
        notificationBuilder = Notifications.service(this)

        AndroidInjection.inject(this)

        // The partial wake lock is held with no timeout, so the lint check is suppressed; the
        // observer added below ties it to the service lifecycle.
        @SuppressLint("WakelockTimeout")
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sos.android:${SosService::class.java.simpleName}")
            .lifecycleAware()
        lifecycle.addObserver(wakeLock)

        // wifiManager may be null when none was injected, so wifiLock stays null and nothing is
        // observed.
        @Suppress("DEPRECATION")
        wifiLock = wifiManager
            ?.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "sos.android:${SosService::class.java.simpleName}:wifiLock")
            ?.let { wl -> wl.lifecycleAware() }
            ?.also { wl -> lifecycle.addObserver(wl) }

        // These steps run in order in one coroutine: on the listed devices the socket waits for
        // the scalar connection, and on every device for all permissions. backupRestart runs in
        // this same coroutine's scope, so it is cancelled with the service.
        lifecycleScope.launch {
            if (isBenqSl1k() || isPhilipsTv()) {
                Timber.debug { "SosService connecting to ScalarService..." }
                waitForScalarConnection()
                Timber.debug { "SosService connected to ScalarService." }
            }

            permissionsReporter.awaitAllPermissionsGranted()

            socketHandler.start()

            backupRestart.startChecking(this)
        }

        // Null unless the injected tracker is a DynamicChargingTimeTracker; it is stopped again in
        // onDestroy.
        batteryChargingTimeTracker?.startTrackingChargingTime()

        handleReceivers()
        registerNotifiers()
        startApplyingPreferredOrientation(lifecycleScope)
        startEnforcingPolicies(lifecycleScope)
        startReportingDebugViaPublicApi(lifecycleScope)
    }

    /**
     * Registering inside a coroutine that waits forever lets the finally block unregister the
     * receiver once lifecycleScope is cancelled at destroy.
     */
    private fun handleReceivers() {
        lifecycleScope.launch {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
            intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            registerReceiver(timeChangedReceiver, intentFilter, null, null)
            try {
                awaitCancellation()
            } finally {
                unregisterReceiverQuietly(timeChangedReceiver)
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun registerNotifiers() {
        // Each launchIn below collects its flow separately, so the status flow has one collector
        // per pipeline.
        val authenticationStatusFlow = socketHandler.authenticationStatusFlow()

        // Emits only true/false transitions, so the flatMapLatest pipelines restart only when
        // authentication is gained or lost, and losing it cancels their intervals.
        val isAuthenticated = authenticationStatusFlow
            .map { status -> status == AuthenticationStatus.AUTHENTICATED }
            .distinctUntilChanged()

        // Unlike isAuthenticated, this emits on every AUTHENTICATED status, repeats included.
        val authenticatedStatus = socketHandler.authenticationStatusFlow()
            .filter { status -> status == AuthenticationStatus.AUTHENTICATED }

        // emits the server each time the device gets authenticated against a different one
        val authenticatedServerUrl = authenticatedStatus
            .map { environments.awaitEnvironment().serverUrl }
            .distinctUntilChanged()

        // notify the current time on authentication
        authenticatedServerUrl
            .filter { isPlatformSubscription() }
            .onEach {
                timeNotifier.notifyCurrentTime()
            }
            .launchIn(lifecycleScope)

        // report network information while authenticated
        isAuthenticated
            .flatMapLatest { isAuthenticated ->
                if (isAuthenticated) networkChecker.anyNetworkConnectedFlow() else emptyFlow()
            }
            .onEach {
                // CancellationException is rethrown so that flatMapLatest can still cancel this
                // collector when authentication is lost; other errors are logged and the next tick
                // still runs.
                try {
                    networkNotifier.notifyCurrentNetwork()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report network info." }
                }
            }
            .launchIn(lifecycleScope)

        // report screenshot periodically while authenticated
        isAuthenticated
            .flatMapLatest { isAuthenticated ->
                if (isAuthenticated) telemetryIntervalFlow(ScreenshotTelemeter.SCREENSHOT) else emptyFlow()
            }
            .onEach {
                try {
                    // A timeout after 30 s throws TimeoutCancellationException, which the catch
                    // below logs as an error, so later ticks still run.
                    withTimeout(30000L) {
                        screenshotNotifier.notifyScreenshot(null)
                    }
                } catch (e: Throwable) {
                    if (e is IOException) {
                        // connectivity issues are only logged as a warning
                        Timber.warn { "Failed to upload screenshot: ${e}" }
                    } else {
                        Timber.error(e) { "Couldn't report screenshot periodically." }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // notify storage while authenticated
        isAuthenticated
            .flatMapLatest { isAuthenticated ->
                if (isAuthenticated) telemetryIntervalFlow(StorageTelemeter.STORAGE) else emptyFlow()
            }
            .onEach {
                try {
                    storageNotifier.notifyStorage()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report storage periodically." }
                }
            }
            .launchIn(lifecycleScope)

        // notify battery while authenticated
        val batteryIntentFilter = IntentFilter()
        batteryIntentFilter.addAction(Intent.ACTION_BATTERY_LOW)
        batteryIntentFilter.addAction(Intent.ACTION_BATTERY_OKAY)
        batteryIntentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        batteryIntentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        isAuthenticated
            .flatMapLatest { isAuthenticated ->
                if (isAuthenticated) {
                    // Each battery broadcast maps to 0L and triggers an immediate report,
                    // alongside the periodic one.
                    merge(intentReceiver(batteryIntentFilter).map { 0L }, telemetryIntervalFlow(BatteryTelemeter.BATTERY))
                } else {
                    emptyFlow()
                }
            }
            .onEach {
                try {
                    batteryNotifier.notifyBatteryStatus()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report battery." }
                }
            }
            .launchIn(lifecycleScope)

        // notify installed packages on authentication and whenever packages change
        val packageIntentFilter = IntentFilter()
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        packageIntentFilter.addDataScheme("package")
        packageIntentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        packageIntentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        packageIntentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        authenticatedServerUrl
            .filter { isPlatformSubscription() }
            .flatMapLatest {
                // The receiver restarts for each newly authenticated server, and onStart makes it
                // report once right away, before any broadcast.
                intentReceiver(packageIntentFilter)
                    .map { intent -> intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) }
                    .onStart { emit(false) }
            }
            .onEach {
                try {
                    packagesNotifier.notifyInstalledPackages()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report installed packages." }
                }
            }
            .launchIn(lifecycleScope)

        // send pending command results and device info on the first authentication
        authenticatedStatus
            .take(1)
            .filter { isPlatformSubscription() }
            .onEach {
                applicationUpgradeHelper.gatherCommandResults().forEach { result ->
                    val (commandResultActionType, commandUid, packageName, isSuccess) = result

                    // With no stored type, the action is chosen from the package name.
                    val finalAction = commandResultActionType
                        ?: if (packageName == "io.torronix.android") "Device.Application.SyncApplication"
                        else "Device.Package.InstallPackage"

                    // The suffix differs by action: a successful sync gives
                    // "Device.Application.SyncApplicationSucceed", and a failed install gives
                    // "Device.Package.InstallPackageFailed".
                    val finalActuation = if (finalAction == "Device.Application.SyncApplication") {
                        if (isSuccess) "Succeed" else "Failed"
                    } else {
                        if (isSuccess) "Succeeded" else "Failed"
                    }

                    outgoingActions.offer(
                        PlatformAction(
                            type = "$finalAction$finalActuation",
                            uid = commandUid,
                        )
                    )
                }

                // Each gathering step has its own try, so one failure does not skip the steps
                // after it.
                try {
                    packageInstallHelper.gatherPendingStatuses().forEach { result ->
                        val action = InstallPackage.pendingResult(result.commandId).toAction(result.success)
                        outgoingActions.offer(action)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report pending package install results." }
                }

                try {
                    firmwareUpdateHelper.gatherPendingStatuses().forEach { result ->
                        val action = UpgradeDevice.pendingResult(result.commandId).toAction(result.success)
                        outgoingActions.offer(action)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report pending firmware update results." }
                }

                try {
                    deviceInfoNotifier.notifyDeviceInfo()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report device info." }
                }
            }
            .launchIn(lifecycleScope)

        // notify temperature while authenticated
        isAuthenticated
            .flatMapLatest { isAuthenticated ->
                if (isAuthenticated) telemetryIntervalFlow(TemperatureTelemeter.TEMPERATURE) else emptyFlow()
            }
            .onEach {
                // Unlike try/catch, the catch operator below ends the whole flow, so after one
                // failure temperature is not reported again while this service lives. The same
                // holds for telemetry, policies and PIN below.
                temperatureNotifier.notifyTemperature()
            }
            .catch { e -> Timber.error(e) { "Couldn't report temperature." } }
            .launchIn(lifecycleScope)

        // notify supported resolutions on authentication
        authenticatedServerUrl
            .filter { isPlatformSubscription() }
            .onEach {
                try {
                    screenNotifier.notifySupportedResolutions()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report supported resolutions." }
                }
            }
            .launchIn(lifecycleScope)

        // report telemetry while authenticated
        isAuthenticated
            .map { isAuthenticated -> isAuthenticated && isPlatformSubscription() }
            .distinctUntilChanged()
            .flatMapLatest { isEnabled ->
                if (isEnabled) telemetry.reportingFlow() else emptyFlow()
            }
            .catch { e -> Timber.error(e) { "Couldn't report telemetry." } }
            .launchIn(lifecycleScope)

        // report policies while authenticated
        isAuthenticated
            .map { isAuthenticated -> isAuthenticated && isPlatformSubscription() }
            .distinctUntilChanged()
            .flatMapLatest { isEnabled ->
                if (isEnabled) policyNotifier.notifyingFlow() else emptyFlow()
            }
            .catch { e -> Timber.error(e) { "Couldn't report policies." } }
            .launchIn(lifecycleScope)

        // notify app and front-display versions on authentication
        authenticatedServerUrl
            .filter { isPlatformSubscription() }
            .onEach {
                try {
                    appVersionNotifier.notifyAppVersion()
                    frontDisplayVersionNotifier.notifyFrontDisplayVersion()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.error(e) { "Couldn't report app or front-display version." }
                }
            }
            .launchIn(lifecycleScope)

        authenticatedServerUrl
            .onEach {
                // Runs for every newly authenticated server, whatever the subscription type.
                initialPin.tryPerform()
            }
            .launchIn(lifecycleScope)

        // notify PIN whenever it changes while authenticated
        authenticatedServerUrl
            .flatMapLatest { pins.pinChanges() }
            .onEach {
                pinNotifier.notifyPin()
            }
            .catch { e -> Timber.error(e) { "Couldn't report PIN." } }
            .launchIn(lifecycleScope)

        // reflect the service status in the foreground notification
        serviceStatus
            .onEach { status ->
                val notification = notificationBuilder
                    .setContentText(status.loadLabel(this))
                    .apply {
                        // The builder is reused, so the code must be cleared explicitly when the
                        // status changes.
                        if (status is ServiceStatus.VerificationPending) {
                            setContentInfo("#${status.code}")
                        } else {
                            setContentInfo(null)
                        }
                    }
                    .build()
                // Id 1 matches startForeground, so this replaces the foreground notification.
                // flowOn keeps builder use on the main thread.
                notificationManager.notify(1, notification)
            }
            .flowOn(Dispatchers.Main.immediate)
            .launchIn(lifecycleScope)

        // ping periodically while authenticated
        val ping = PlatformAction("Web.Application.Ping")
        // Pings at once on authentication, then every minute, always reusing the same action
        // instance.
        isAuthenticated
            .flatMapLatest { isAuthenticated ->
                if (isAuthenticated) interval(0L, 1L, TimeUnit.MINUTES) else emptyFlow()
            }
            .onEach {
                outgoingActions.offer(ping)
            }
            .launchIn(lifecycleScope)

        // Runs every 5 min whether or not the device is authenticated. conflate keeps ticks on
        // schedule while serverClock is slow and drops the ones in between.
        interval(0L, 5L, TimeUnit.MINUTES)
            .conflate()
            .map { socketHandler.clock() }
            .onEach { clock ->
                goodEnoughTime.setAtLeast(clock.time)
            }
            .launchIn(lifecycleScope)
    }

    private fun startReportingDebugViaPublicApi(scope: CoroutineScope) {
        // Notifies observers of the debug URI on every emission so they can query it again.
        val debugUri = PublicApi.debugUri
        SosDebug.enabledFlow()
            .onEach {
                contentResolver.notifyChange(debugUri, null, false)
            }
            .launchIn(scope)
    }

    private suspend fun waitForScalarConnection() {
        // Passes the largest Int as the wait limit.
        scalarManager.get().waitForConnection(Int.MAX_VALUE)
    }

    private fun startApplyingPreferredOrientation(scope: CoroutineScope) {
        val persistentOrientation = persistentOrientations.get()
        val actualOrientation = actualOrientations.get()
        // Mirroring is needed only when the two providers give unequal objects.
        if (persistentOrientation == actualOrientation) return

        persistentOrientation.orientation()
            .onEach { orientation -> actualOrientation.setOrientation(orientation) }
            .launchIn(scope)
    }

    /**
     * If startEnforcing throws, the coroutine ends and stopEnforcing is never called; otherwise
     * stopEnforcing runs when the scope is cancelled.
     */
    private fun startEnforcingPolicies(scope: CoroutineScope) {
        scope.launch {
            try {
                policyManager.startEnforcing(this)
            } catch (e: Throwable) {
                Timber.error(e) { "Failed to start enforcing policies." }
                return@launch
            }
            try {
                awaitCancellation()
            } finally {
                policyManager.stopEnforcing()
            }
        }
    }

    /**
     * Values are in unit, milliseconds by default. For example interval(0, 1, MINUTES) emits 0 at
     * once, then 1 after 60 000 ms, and so on. The delay starts only after emit returns, so slow
     * collectors stretch the period.
     */
    private fun interval(initialDelay: Long, period: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) = flow<Long> {
        delay(unit.toMillis(initialDelay))
        var counter = 0L
        while (true) {
            emit(counter)
            delay(unit.toMillis(period))
            counter++
        }
    }

    /**
     * Interval at which the given metric is reported, as configured by the current environment.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun telemetryIntervalFlow(metric: Metric, offsetSeconds: Int = 0): Flow<Long> {
        // A non-platform subscription maps to null, giving interval(0L, 60000L): a tick at once,
        // then every 60 s. Otherwise, with 300 000 ms (the environment's intervals are in ms) and
        // no offset, the first tick comes after 300 000 ms and then every 300 000 ms. offsetSeconds
        // delays only the first tick.
        return environments.environmentFlow()
            .map {
                environment -> environment.telemetryIntervals.takeIf { environment.subscriptionType == "platform" }?.get(metric)
            }
            .distinctUntilChanged()
            .flatMapLatest { intervalMillis ->
                if (intervalMillis == null) interval(0L, 60000L)
                else interval(
                    intervalMillis + 1000L * offsetSeconds,
                    intervalMillis.toLong(),
                )
            }
    }

    /**
     * Suspends until an environment is available.
     */
    private suspend fun isPlatformSubscription(): Boolean {
        return environments.awaitEnvironment().subscriptionType == "platform"
    }

    /**
     * The super call lets LifecycleService dispatch its lifecycle event. START_NOT_STICKY means
     * the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val notification = notificationBuilder.build()

        startForeground(1, notification)

        return START_NOT_STICKY
    }

    /**
     * The super call dispatches the lifecycle event; the returned Binder exposes no methods.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return Binder()
    }

    /**
     * The socket and tracker stop before super.onDestroy, which cancels lifecycleScope and ends
     * every collector started above.
     */
    override fun onDestroy() {
        stopForeground(true)

        batteryChargingTimeTracker?.stopTrackingChargingTime()
        socketHandler.stop()

        super.onDestroy()
    }

}
