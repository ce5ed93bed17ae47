/*
 * Acts as a boot-time home screen that forwards to delegateActivityComponent once the device is
 * ready, after applying the preferred orientation and hiding the system bars. onCreate and
 * onNewIntent forward at once only when boot has completed and the delegate is already top of a
 * recent task. onResume checks readiness: it either queues readyIdleHandler or shows a progress
 * bar filling toward sixty seconds since boot. When that limit passes, onTooLate opens the home
 * chooser if resolution returns the ResolverActivity, or else queues the launch if the device
 * became ready. progressAnimator and readyIdleHandler are shared across callbacks and released in
 * onStop and onDestroy.
 */
package io.torronix.display.app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import dagger.android.AndroidInjection
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.os.BootInfo
import io.torronix.android.os.DeviceReadyInfo
import io.torronix.display.databinding.HomeActivityBinding
import io.torronix.vendor.tpv.scalar.ScalarManager
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.orientation.legacy.OldOrientation
import sos.control.screen.orientation.legacy.toOldOrientation
import sos.control.screen.rotation.fake.FakeRotation
import sos.extra.task.TaskList
import sos.extra.task.isPackageOnTop
import timber.log.Timber

/**
 * Home activity that waits until the device is ready, showing progress meanwhile,
 * and then launches [delegateActivityComponent].
 */
abstract class AbstractMainActivity : Activity() {

	/**
	 * Activity launched once the device is ready.
	 */
	protected lateinit var delegateActivityComponent: ComponentName

	/**
	 * Used only after a stop during boot, to check whether this package is still on top.
	 */
	@Inject protected lateinit var tasks: TaskList

	/**
	 * Read once, blocking, in onCreate to pick the requested orientation.
	 */
	@Inject protected lateinit var orientations: OrientationLock
	/**
	 * When enabled, an orientation expected to end up portrait is requested as landscape instead.
	 */
	@Inject protected lateinit var fakeRotation: FakeRotation

	private lateinit var binding: HomeActivityBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		if (Timber.isLoggable(Log.DEBUG, null)) {
			Timber.log(Log.DEBUG, null, null, "ActivityLifecycle:onCreate($intent)")
		}
		// Injection comes first because orientations and fakeRotation are read later in this same
		// method.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		binding = HomeActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		undecorateView()
		// Only below O_MR1 is the deprecated window flag added to show this activity over the lock
		// screen.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
			@Suppress("DEPRECATION")
			window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
		}

		if (isBenqSl1k()) ScalarManager.from(this)

		val preferredOrientation = getPreferredOrientation()
		if (fakeRotation.isEnabled) {
			// For example, any preferred orientation whose expected result is
			// SCREEN_ORIENTATION_PORTRAIT is requested as SCREEN_ORIENTATION_LANDSCAPE; every
			// other value passes through unchanged.
			requestedOrientation = if (preferredOrientation.expectedResultOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
			else preferredOrientation.screenOrientation
		}
		else {
			requestedOrientation = preferredOrientation.screenOrientation
		}

		maybeStartImmediately()
	}

	override fun onNewIntent(intent: Intent) {
		if (Timber.isLoggable(Log.DEBUG, null)) {
			Timber.log(Log.DEBUG, null, null, "ActivityLifecycle:onNewIntent($intent)")
		}
		super.onNewIntent(intent)
		// setIntent makes later handleIntent calls, including the one in onResume, read this new
		// intent's action.
		setIntent(intent)
		maybeStartImmediately()
	}

	override fun onResume() {
		if (Timber.isLoggable(Log.DEBUG, null)) {
			Timber.log(Log.DEBUG, null, null, "ActivityLifecycle:onResume")
		}
		super.onResume()
		// Non-immediate mode defers the launch to an idle handler and allows the progress UI when
		// not ready.
		handleIntent(immediate = false)
		undecorateView()
	}

	override fun startActivity(intent: Intent?, options: Bundle?) {
		if (Timber.isLoggable(Log.DEBUG, null)) {
			Timber.log(Log.DEBUG, null, null, "Starting: $intent")
		}
		super.startActivity(intent, options)
	}

	override fun onStop() {
		// Cancelling fires onAnimationCancel before onAnimationEnd, so the listener skips
		// onTooLate; clearing the field lets the next resume build a fresh animator.
		progressAnimator?.cancel()
		progressAnimator = null
		super.onStop()
		recreateIfNeeded()
	}

	override fun onDestroy() {
		// Drops a queued but not yet run handler so it cannot launch the delegate after this
		// activity is gone.
		Looper.myQueue().removeIdleHandler(readyIdleHandler)
		super.onDestroy()
	}

	private fun maybeStartImmediately() {
		if (Timber.isLoggable(Log.DEBUG, null)) {
			Timber.log(Log.DEBUG, null, null, "ActivityLifecycle:maybeStartImmediately")
		}
		if (BootInfo.isBootCompletedInternal()) {
			val topComponent = delegateActivityComponent
			val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
					?: throw NullPointerException("${ActivityManager::class.java.simpleName} not found.")
			// Only the two most recent tasks are inspected, so the delegate counts as running only
			// near the top.
			val alreadyRunning = activityManager.getRunningTasks(2)
					.any { it.topActivity == topComponent }
			if (alreadyRunning) {
				// Immediate mode runs the handler synchronously and, when not ready, shows no
				// progress at all.
				handleIntent(immediate = true)
			}
		}
	}

	private fun handleIntent(immediate: Boolean) {
		if (Timber.isLoggable(Log.DEBUG, null)) {
			Timber.log(Log.DEBUG, null, null, "ActivityLifecycle:handleIntent")
		}
		// Boot is recorded in BootInfo before readiness is checked, so the check below sees it.
		if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
			if (Timber.isLoggable(Log.DEBUG, null)) {
				Timber.log(Log.DEBUG, null, null, "Boot completed!")
			}
			BootInfo.notifyBootCompleted()
		}

		if (DeviceReadyInfo.isDeviceReady()) {
			if (Timber.isLoggable(Log.DEBUG, null)) {
				Timber.log(Log.DEBUG, null, null, "Device is ready!")
			}
			if (immediate) {
				readyIdleHandler.queueIdle()
			} else {
				// Runs after pending messages drain; the handler returns false, so it runs once.
				Looper.myQueue().addIdleHandler(readyIdleHandler)
			}
		} else if (! immediate) {
			if (Timber.isLoggable(Log.DEBUG, null)) {
				Timber.log(Log.DEBUG, null, null, "Device is not ready yet...")
			}
			binding.progress.visibility = View.VISIBLE
			binding.text.visibility = View.VISIBLE
			// An animator already running is not restarted on later resumes, keeping its timeline.
			if (progressAnimator == null) {
				// Show progress until the timeout since boot runs out, then give up waiting.
				val elapsedRealtime = SystemClock.elapsedRealtime().coerceAtMost(DEVICE_READY_TIMEOUT.toLong()).toInt()
				// For example, 45,000 ms after boot the bar animates from 45,000 to 60,000 over
				// 15,000 ms; at 70,000 ms the value is clamped to 60,000, so onTooLate runs at
				// once.
				if (elapsedRealtime < DEVICE_READY_TIMEOUT) {
					val animator = ObjectAnimator.ofInt(
						binding.progress,
						"progress",
						elapsedRealtime,
						DEVICE_READY_TIMEOUT
					)
					animator.interpolator = progressAnimatorInterpolator
					animator.duration = DEVICE_READY_TIMEOUT - elapsedRealtime.toLong()
					animator.currentPlayTime = 0
					animator.addListener(object : AnimatorListenerAdapter() {
						// Needed because cancel also triggers onAnimationEnd; a stop must not
						// count as a timeout.
						private var cancelled = false
						override fun onAnimationEnd(animation: Animator) {
							if (!cancelled) onTooLate()
						}
						override fun onAnimationCancel(animation: Animator) {
							cancelled = true
							binding.progress.isIndeterminate = true
						}
						override fun onAnimationStart(animation: Animator) {
							// Max matches the animated range, so the bar fraction equals time
							// since boot over the limit.
							binding.progress.max = DEVICE_READY_TIMEOUT
							binding.progress.isIndeterminate = false
						}
					})
					animator.start()
					progressAnimator = animator
				} else {
					onTooLate()
				}
			}
		}
	}

	private fun onTooLate() {
		binding.progress.isIndeterminate = true

		val homeIntent = Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_HOME)
				.addCategory(Intent.CATEGORY_DEFAULT)
		// With no default home set, resolution returns the framework ResolverActivity, which the
		// check below compares against.
		val currentHome = packageManager.resolveActivity(homeIntent, 0)
		if (Timber.isLoggable(Log.DEBUG, null)) {
			Timber.log(Log.DEBUG, null, null, "Current home: $currentHome")
		}
		val resolverActivityComponent = ComponentName(
				"android",
				"com.android.internal.app.ResolverActivity"
		)
		// No default home app is set, let the chooser show up.
		if (currentHome != null && resolverActivityComponent == currentHome.activityInfo.toComponentName()) {
			// A failed launch is ignored, and the method returns either way, skipping the
			// readiness retry.
			try {
				startActivity(homeIntent)
			} catch (e: ActivityNotFoundException) {
			}
			return
		}

		// If the device is still not ready, nothing further is scheduled and the bar stays
		// indeterminate.
		if (DeviceReadyInfo.isDeviceReady()) {
			if (Timber.isLoggable(Log.DEBUG, null)) {
				Timber.log(Log.DEBUG, null, null, "Device is ready after all!")
			}
			Looper.myQueue().addIdleHandler(readyIdleHandler)
		}
	}

	private val progressAnimatorInterpolator = LinearInterpolator()
	private var progressAnimator: Animator? = null

	/**
	 * Launches the delegate with no transition animation; returning false removes it from the
	 * queue.
	 */
	private val readyIdleHandler = MessageQueue.IdleHandler {
		launchMainActivity()
		@Suppress("DEPRECATION")
		this@AbstractMainActivity.overridePendingTransition(0, 0)
		false
	}

	protected open fun launchMainActivity() {
		launchMainActivity(this) {
			// A MAIN or missing action becomes io.torronix.action.DEVICE_READY; any other action,
			// such as BOOT_COMPLETED, is forwarded unchanged.
			action = intent.action.takeUnless { it == Intent.ACTION_MAIN }
					?: "io.torronix.action.DEVICE_READY"
		}
	}

	private fun launchMainActivity(context: Context, extras: Intent.() -> Unit) {
		// Explicit component and package keep the target within this app; the extras lambda is
		// applied last so it can set the action.
		context.startActivity(Intent()
				.setComponent(delegateActivityComponent)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.setPackage(context.packageName)
				.apply(extras))
	}

	/**
	 * Blocks the calling thread until the orientation flow emits its first value.
	 */
	private fun getPreferredOrientation(): OldOrientation = runBlocking {
		orientations.orientation().first().toOldOrientation()
	}

	/**
	 * From [ActivityInfo]
	 */
	private fun ActivityInfo.toComponentName() = ComponentName(packageName, name)

	private fun recreateIfNeeded() {
		val elapsedRealtime = SystemClock.elapsedRealtime()
		// Only stops within sixty seconds of boot, on that device type below Lollipop, schedule
		// the check.
		val stoppedDuringBoot = elapsedRealtime < DEVICE_READY_TIMEOUT
		if (stoppedDuringBoot && isBenqSl1k() && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			GlobalScope.launch {
				// The top-task check runs 300 ms after stopping, on GlobalScope rather than the
				// main thread.
				delay(300)
				onRecreateIfNeeded()
			}
		}
	}

	private suspend fun onRecreateIfNeeded() {
		// Restart when this app is no longer on top.
		if (false == tasks.isPackageOnTop(packageName)) {
			if (Timber.isLoggable(Log.WARN, null)) {
				Timber.log(Log.WARN, null, null, "$this stopped without starting main activity. Restarting...")
			}
			// Restarts with the current intent, so the next handleIntent sees the same action
			// again.
			startActivity(intent)
			@Suppress("DEPRECATION")
			overridePendingTransition(0, 0)
		}
	}

	private fun undecorateView() {
		// Applied from both onCreate and onResume so the bars are hidden again on return.
		window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
	}

	private companion object {
		/**
		 * Milliseconds since boot; bounds both the progress bar and the stop-time restart check.
		 */
		private const val DEVICE_READY_TIMEOUT = 60_000
	}
}
