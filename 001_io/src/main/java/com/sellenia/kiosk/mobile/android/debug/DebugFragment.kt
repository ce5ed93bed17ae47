/*
 * A debug screen whose buttons run device-control actions: random brightness, screen off, a test
 * power-timer rule, taking or dropping device owner and device admin, uninstall, clearing app data
 * and resetting demo mode. Dagger fills the injected fields in onAttach, and onViewCreated binds
 * the layout and wires every button to those services. Suspending calls run in coroutines. The
 * data-clearing button and the demo-reset button share clearOwnData, which refuses to run while
 * the app is device owner.
 */
package com.sellenia.kiosk.mobile.android.debug

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.sellenia.kiosk.mobile.android.R
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController
import com.sellenia.kiosk.mobile.android.databinding.LayoutDebugBinding

import dagger.android.support.AndroidSupportInjection

import io.torronix.display.j2js.control.timer.TimerRepeats
import io.torronix.feature.cosu.application.CosuSetupController
import io.torronix.feature.toast.domain.ToastService

import javax.inject.Inject

import kotlinx.coroutines.launch

import sos.control.brightness.BrightnessManager
import sos.control.brightness.create
import sos.control.power.DisplayPower
import sos.control.timer.power.PowerTimer
import sos.control.timer.power.PowerTimerRule

import timber.log.Timber

import org.threeten.bp.ZonedDateTime

import kotlin.random.Random

class DebugFragment : Fragment() {

    @Inject
    internal lateinit var brightnessManager: BrightnessManager

    @Inject
    internal lateinit var power: DisplayPower

    @Inject
    internal lateinit var toaster: ToastService

    @Inject
    internal lateinit var cosuController: CosuSetupController

    @Inject
    internal lateinit var powerTimer: PowerTimer

    @Inject
    internal lateinit var demoMode: DemoModeController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before onViewCreated reads the lateinit fields, or those
        // reads throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_debug, container, false)
    }

    /**
     * Stops lint from flagging missing permission checks for the calls wired up in this method.
     */
    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutDebugBinding.bind(view)

        binding.buttonBrightness.setOnClickListener {
            // This uses the view's lifecycle scope, so the coroutine is cancelled when the view is
            // destroyed, even if the fragment lives on.
            viewLifecycleOwner.lifecycleScope.launch {
                // Random.nextFloat gives a value in [0, 1), so each tap sets a different
                // brightness level.
                brightnessManager.setBrightness(create(Random.nextFloat()))
            }
        }
        binding.buttonPowerOff.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                power.screenOff(false)
            }
        }
        binding.buttonTimerTest.setOnClickListener {
            // This uses the fragment's own lifecycleScope, so the launch is tied to the fragment
            // rather than to its view.
            lifecycleScope.launch {
                val now = ZonedDateTime.now().toLocalTime()
                // For example, if now is 10:00:00, then from is 10:00:05 and to is 10:00:35.
                // LocalTime wraps at midnight, so 23:59:50 gives from 23:59:55 and to 00:00:25.
                val from = now.plusSeconds(5)
                val to = from.plusSeconds(30)
                // The rule is stored under id 1 with every day's repeat flags. It is built with to
                // as the first argument and from as the second.
                powerTimer.set(1, PowerTimerRule(to, from, TimerRepeats.EVERYDAY.days, 0))
            }
        }
        binding.buttonReleaseDeviceOwner.setOnClickListener {
            if (cosuController.isDeviceOwner) {
                cosuController.releaseDeviceOwner()
                toaster.showShortToast("Released!")
            } else {
                toaster.showShortToast("Not a device owner.")
            }
        }
        binding.buttonAcquireDeviceOwner.setOnClickListener {
            if (cosuController.isDeviceOwner) {
                toaster.showShortToast("Already is device owner.")
            } else {
                try {
                    // Any Throwable from acquiring is caught, logged and shown as a long toast, so
                    // a failure never reaches the click handler.
                    cosuController.acquireDeviceOwner()
                } catch (t: Throwable) {
                    Timber.e(t)
                    toaster.showLongToast("Cannot set device owner.")
                }
            }
        }
        binding.buttonReleaseDeviceAdmin.setOnClickListener {
            // Nothing is shown to the user here, whether admin was released or was never held.
            if (cosuController.isDeviceAdmin) {
                cosuController.releaseDeviceAdmin()
            }
        }
        binding.buttonAcquireDeviceAdmin.setOnClickListener {
            if (cosuController.isDeviceAdmin) {
                toaster.showShortToast("Already is device admin.")
            } else {
                try {
                    cosuController.acquireDeviceAdmin()
                } catch (t: Throwable) {
                    Timber.e(t)
                    toaster.showLongToast("Cannot set device admin.")
                }
            }
        }
        binding.buttonUninstall.setOnClickListener {
            val packageName = it.context.packageName
            // An ACTION_DELETE intent with a package: URI asks the system to start uninstalling
            // this app, which normally asks the user to confirm.
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
        }
        binding.buttonClearData.setOnClickListener {
            clearOwnData()
        }
        binding.buttonClearDemoMode.setOnClickListener {
            if (demoMode.isEnabled()) {
                demoMode.reset()
                toaster.showShortToast("Demo mode reset!")
                // The demo reset happens first. If the app is device owner, clearOwnData only
                // shows a toast, so the data stays after the reset.
                clearOwnData()
            } else {
                toaster.showShortToast("Demo mode is not enabled.")
            }
        }
    }

    private fun clearOwnData() {
        if (cosuController.isDeviceOwner) {
            toaster.showLongToast("Can't clear data of the device owner.")
        } else {
            // The cast allows null, and the elvis turns a missing service into a
            // NullPointerException with a readable message.
            val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                ?: throw NullPointerException("${ActivityManager::class.java.simpleName} not found.")
            // This erases the app's own user data, the same as clearing data from system settings.
            activityManager.clearApplicationUserData()
        }
    }
}
