package io.torronix.display.theatre

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.Lazy
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.torronix.android.feature.video.application.VideoPlayerManager
import io.torronix.android.permission.PermissionsReporter
import io.torronix.display.j2js.serial.SerialBridge
import io.torronix.display.kiosk.KioskWebViewManager
import io.torronix.display.theatre.absent.NoContentViewManager
import io.torronix.display.theatre.browser.InAppBrowserViewManager
import io.torronix.display.theatre.databinding.ActivityTheatreBinding
import io.torronix.display.theatre.debug.DebugDialogManager
import io.torronix.display.theatre.misc.ActivityBrightnessManager
import io.torronix.display.theatre.misc.ActivitySize
import io.torronix.display.theatre.misc.ImmersiveMode
import io.torronix.display.theatre.misc.SafePermissionRequestFactory
import io.torronix.display.theatre.unlock.UnlockDialogManager
import io.torronix.display.watchdog.ActivityWatchdog
import io.torronix.feature.cosu.application.LockTaskManager
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sos.content.browser.manager.stateful.State
import sos.content.browser.manager.stateful.StatefulBrowserManager
import sos.content.interaction.InteractionDataProvider
import sos.content.video.VideoController
import sos.control.kiosk.KioskManager
import sos.control.power.DisplayPower
import sos.control.power.content.ContentPower
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.rotation.fake.FakeRotation

/**
 * The kiosk screen: the customer's page in the kiosk web view with its bridges, the video containers behind and in
 * front of it, the in-app browser notice, the no-content view beneath, and the PIN unlock and launcher dialogs.
 */
class TheatreActivity : FixedLifecycleFragmentActivity(), HasAndroidInjector {

    @Inject lateinit var activityBrightnessManager: ActivityBrightnessManager
    @Inject lateinit var orientationLock: OrientationLock
    @Inject lateinit var fakeRotation: FakeRotation
    @Inject lateinit var interactionDataProvider: InteractionDataProvider
    @Inject lateinit var power: DisplayPower
    @Inject lateinit var contentPower: ContentPower
    @Inject lateinit var kiosk: KioskManager
    @Inject lateinit var lockTask: LockTaskManager
    @Inject lateinit var permissionsReporter: PermissionsReporter
    @Inject lateinit var watchdog: ActivityWatchdog
    @Inject lateinit var videoController: VideoController
    @Inject lateinit var serialBridge: SerialBridge
    @Inject lateinit var browserManager: StatefulBrowserManager
    @Inject lateinit var debugDialogManager: DebugDialogManager
    @Inject lateinit var unlockDialogManager: UnlockDialogManager
    @Inject lateinit var immersive: ImmersiveMode
    @Inject lateinit var handler: Handler
    @Inject lateinit var noContentViewManager: NoContentViewManager
    @Inject lateinit var inAppBrowserViewManager: InAppBrowserViewManager
    @Inject internal lateinit var permissionRequestFactory: SafePermissionRequestFactory
    @Inject internal lateinit var activitySize: ActivitySize
    @Inject lateinit var backgroundVideoContainerProvider: Lazy<ViewGroup>
    @Inject lateinit var foregroundVideoContainerProvider: Lazy<ViewGroup>
    @Inject lateinit var layoutEmptyProvider: Lazy<ViewGroup>
    @Inject lateinit var webViewManagers: KioskWebViewManager.Factory
    @Inject lateinit var videoPlayerManager: Lazy<VideoPlayerManager>
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: ActivityTheatreBinding
        private set

    private lateinit var webViewManager: KioskWebViewManager
    private lateinit var permissionRequest: ActivityResultLauncher<Array<String>>
    private val onStop = mutableListOf<Runnable>()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate: restored fragments (PIN and launcher dialogs) inject from this activity. KioskApplication
        // answers for this activity with the WebViewActivityComponent it creates for it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityTheatreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        immersive.onCreate()
        permissionRequest = permissionRequestFactory.register()
        webViewManager = webViewManagers.create(binding.webviewContainer)

        with(activitySize) { lifecycleScope.launch() }
        unlockDialogManager.detectTriggers(lifecycleScope)
        debugDialogManager.subscribe(lifecycleScope)
        noContentViewManager.subscribeEmptyView(layoutEmptyProvider.get(), lifecycleScope).start()
        contentPower.contentOnFlow()
            .onEach { on -> binding.layoutEverything.visibility = if (on) View.VISIBLE else View.INVISIBLE }
            .launchIn(lifecycleScope)
        kiosk.kioskModeEnabledFlow()
            .onEach { enabled ->
                if (enabled) lockTask.startLockTask(this) else lockTask.stopLockTask(this)
            }
            .launchIn(lifecycleScope)
        lifecycleScope.launch {
            browserManager.stateFlow().collectLatest { state ->
                when (state) {
                    is State.Opened -> inAppBrowserViewManager.subscribeInAppBrowser(
                        state.page, browserManager.interactionFlow().map { }, this
                    ).join()
                    State.Closed -> inAppBrowserViewManager.closeInAppBrowser(this).join()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityBrightnessManager.subscribe(this@TheatreActivity)
            }
        }
        lifecycleScope.launch {
            // The UI is alive while it is resumed; the watchdog restarts a silent one.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    watchdog.ping()
                    delay(WATCHDOG_PING_INTERVAL)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        onStop += webViewManager.subscribe()
        // The containers exist before the players that the controller hands on are laid into them.
        backgroundVideoContainerProvider.get()
        foregroundVideoContainerProvider.get()
        onStop += videoPlayerManager.get().subscribe(lifecycleScope)
        videoController.subscribe()?.let { onStop += it }
    }

    override fun onResume() {
        super.onResume()
        immersive.enable()
        if (!permissionsReporter.hasWantedPermissions()) {
            permissionRequest.launch(permissionsReporter.wantedPermissions())
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) immersive.enable()
    }

    override fun onStop() {
        onStop.reversed().forEach { it.run() }
        onStop.clear()
        super.onStop()
    }

    override fun onDestroy() {
        immersive.onDestroy()
        webViewManager.destroy()
        GlobalScope.launch { serialBridge.closeAll() }
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activitySize.onConfigurationChanged(newConfig)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        interactionDataProvider.processKeyEvent(event)
        unlockDialogManager.onDispatchKeyEvent(event)
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        unlockDialogManager.onDispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        /** Well inside the watchdog's timeout. */
        const val WATCHDOG_PING_INTERVAL = 30_000L
    }
}
