/*
 * Resets the device to an unassigned state in one blocking pass. It clears the assignment, then
 * the policy rules, timers, kiosk lock, PIN, brightness, volume, LED, socket credentials, Wi-Fi
 * profiles and demo mode, and finally opens DeprovisionActivity. Every step except the assignment
 * and socket-storage clearing runs in its own runCatching, so a failure there is logged and the
 * later steps still run. DelegateImpl hands this sequence to PerformDeviceDeprovision.
 */
package com.sellenia.kiosk.mobile.android.core.feature.deprovision.application

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController
import com.sellenia.kiosk.mobile.android.core.feature.deprovision.platform.DeprovisionActivity
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import sos.assignment.DeviceAssignment
import sos.assignment.DisplayName
import sos.assignment.Verification
import sos.cc.action.device.PerformDeviceDeprovision
import sos.control.brightness.create as createBrightness
import sos.control.brightness.BrightnessManager
import sos.control.kiosk.KioskManager
import sos.control.led.LedController
import sos.control.pin.PinManager
import sos.control.timer.action.ActionTimer
import sos.control.timer.brightness.BrightnessTimer
import sos.control.timer.power.PowerTimer
import sos.control.volume.create as createVolume
import sos.control.volume.VolumeManager
import sos.control.wifi.SosWifiManager
import sos.platform.socket.auth.SocketAuthStorage
import sos.policy.manager.PolicyManager
import sos.policy.manager.PolicyRules
import timber.log.Timber
import timber.log.error
import timber.log.info

internal class DeviceDeprovisionImpl(
	private val assignment: DeviceAssignment,
	private val actionTimers: ActionTimer,
	private val powerTimers: PowerTimer,
	private val brightnessTimers: BrightnessTimer,
	private val brightness: BrightnessManager,
	private val volume: VolumeManager,
	private val led: LedController,
	private val kiosk: KioskManager,
	private val pin: PinManager,
	private val socketAuthStorage: SocketAuthStorage,
	private val wifi: Provider<SosWifiManager>,
	private val context: Context,
	private val demo: DemoModeController,
	private val policy: PolicyManager,
) {

	/**
	 * runBlocking holds the calling thread until every step has finished, and an interruption of
	 * that wait surfaces as the declared InterruptedException.
	 */
	@Throws(InterruptedException::class)
	fun perform() = runBlocking {
		// The assignment is cleared first and outside runCatching, so an exception here ends
		// perform before any other reset runs.
		assignment.apply {
			displayName = DisplayName(null, null)
			verification = Verification.Unknown
			Timber.info { "Cleared assignment." }
		}

		runCatching {
			policy.replaceRules(PolicyRules(emptyMap()))
			Timber.info { "Removed device policy rules." }
		}.onFailure {
			Timber.error(it)
		}

		runCatching {
			brightnessTimers.reset()
			Timber.info { "Cleared brightness timers." }
		}.onFailure {
			Timber.error(it)
		}

		runCatching {
			actionTimers.reset()
			Timber.info { "Cleared action timers." }
		}.onFailure {
			Timber.error(it)
		}

		runCatching {
			powerTimers.reset()
			Timber.info { "Cleared power timers." }
		}.onFailure {
			Timber.error(it)
		}

		runCatching {
			kiosk.setKioskModeEnabled(false)
			Timber.info { "Unlocked remote control." }
		}.onFailure {
			// An UnsupportedOperationException is dropped without logging, so a device that cannot
			// toggle kiosk mode is not reported as an error.
			if (it !is UnsupportedOperationException) Timber.error(it)
		}

		runCatching {
			pin.setPin(String())
			Timber.info { "PIN has been reset." }
		}.onFailure {
			Timber.error(it)
		}

		// Brightness and the LED are touched only when their managers report support, while volume
		// has no such check and relies on runCatching alone.
		if (brightness.canSetBrightness()) {
			runCatching {
				val mid = createBrightness(0.5f)
				brightness.setBrightness(mid)
				Timber.info { "Brightness has been reset." }
			}.onFailure {
				Timber.error(it)
			}
		}

		runCatching {
			val mid = createVolume(0.5f)
			volume.setVolume(mid)
			Timber.info { "Volume has been reset." }
		}.onFailure {
			Timber.error(it)
		}

		if (led.canSetLedColor()) {
			runCatching {
				led.setControllerEnabled(true)
				led.setLedColor(Color.TRANSPARENT)
				Timber.info { "LED has been reset." }
			}.onFailure {
				Timber.error(it)
			}
		}

		// This call is not wrapped, so a throw here skips the Wi-Fi, demo and activity steps and
		// leaves perform.
		socketAuthStorage.clear()

		runCatching {
			// The SosWifiManager is obtained from the Provider only at this step, so an exception
			// from get() is caught and logged like one from forgetAllProfiles.
			wifi.get().forgetAllProfiles()
			Timber.info { "Wi-Fi profiles removed." }
		}.onFailure {
			Timber.error(it)
		}

		runCatching {
			// Reset runs only when demo mode is enabled, so a disabled demo leaves nothing to log.
			if (demo.isEnabled()) {
				demo.reset()
				Timber.info { "Demo mode reset." }
			}
		}.onFailure {
			Timber.error(it)
		}

		// FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and Android
		// rejects startActivity from a non-activity context without it.
		val intent = Intent(context, DeprovisionActivity::class.java)
			.addFlags(FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(intent)
	}

	/**
	 * Adapts perform to the PerformDeviceDeprovision.Delegate interface, so a caller of
	 * deprovisionDevice runs the whole reset sequence.
	 */
	class DelegateImpl(
		private val impl: DeviceDeprovisionImpl,
	) : PerformDeviceDeprovision.Delegate {

		@Throws(InterruptedException::class)
		override fun deprovisionDevice() {
			impl.perform()
		}
	}
}
