/*
 * Handles a broadcast reporting that the TPV source changed to admin mode on Philips tablets, and
 * on any other device turns itself off as a component. For a matching broadcast, onReceive calls
 * doWork, which injects dependencies, keeps the broadcast alive with goAsync and launches a
 * coroutine that runs handleEmptyPasswordActivity. That routine stops early unless the stored PIN
 * is reported as not secure and the admin password setting is enabled. It then tries the injected
 * ConfirmPasswordActivity and only shows an overlay toast if that attempt throws. The pending
 * result is finished on every path.
 */
package io.torronix.vendor.philips.tablet.password

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import dagger.android.AndroidInjection

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sos.control.pin.StupidPinManager
import sos.control.pin.philips.PhilipsTabletPinStore
import io.torronix.android.common.device.isPhilipsTablet

import timber.log.Timber

import com.bellatra.providers.signage.Settings

/**
 * Reacts when the TPV source changes to 'admin mode' and handles the case where no password is set.
 */
class HandleTpvPasswordReceiver : BroadcastReceiver() {

    /**
     * Resolved only when dismissPasswordActivity calls get(), which depends on doWork having run
     * injection first.
     */
    @Inject internal lateinit var confirmPasswordActivity: Provider<ConfirmPasswordActivity>

    private fun doWork(context: Context) {
        // Injection must come before the coroutine starts, because dismissPasswordActivity reads
        // this lateinit field and would throw if it were still unset.
        AndroidInjection.inject(this, context)
        // goAsync lets the coroutine outlive onReceive, and the finally block releases it even if
        // handling throws or is cancelled.
        val pendingResult = goAsync()
        GlobalScope.launch {
            try {
                handleEmptyPasswordActivity(context)
            } finally {
                pendingResult.finish()
            }
        }
    }

    // When no password is set, tries to close the password activity automatically.
    // If that isn't possible, shows an instruction toast instead.
    private suspend fun handleEmptyPasswordActivity(context: Context) {
        // The PIN check counts as set whenever it fails, and the enable check treats any value
        // other than "0", including null, as enabled.
        if (isPasswordSet(context)) return
        if (!isPasswordEnabled(context)) return

        // CancellationException is rethrown so that cancellation propagates.
        // UnsupportedOperationException only signals that canPerform was false, so it is not
        // logged, and any failure falls through to the toast.
        try {
            dismissPasswordActivity()
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e !is UnsupportedOperationException) {
                Timber.w(e, "Failed to confirm empty password activity.")
            }
        }

        delay(500)
        // Inflating the overlay and showing the toast happen on the main thread, and immediate
        // avoids a redispatch when the coroutine is already there.
        withContext(Dispatchers.Main.immediate) {
            showInsecureInstructionToast(context)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!isPhilipsTablet()) {
            disable(context)
            return
        }

        // Work starts only for the change-source action whose Source extra equals AdminMode.
        // Missing extras give null and are ignored.
        when (intent.action) {
            TPV_CHANGE_SOURCE_ACTION -> {
                if (intent.extras?.getString(TPV_SOURCE) == TPV_SOURCE_AdminMode) {
                    doWork(context)
                }
            }
        }
    }

    private fun disable(context: Context): Unit {
        val receiver = ComponentName(context, HandleTpvPasswordReceiver::class.java)
        // DONT_KILL_APP leaves the running process alone, and once disabled the receiver gets no
        // further broadcasts.
        context.packageManager.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
    }

    private suspend fun isPasswordSet(context: Context): Boolean {
        // Any failure other than cancellation reports the password as set, so the handler does
        // nothing.
        return try {
            StupidPinManager(PhilipsTabletPinStore(context.packageManager, context.contentResolver)).isSecure()
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            true
        }
    }

    private suspend fun isPasswordEnabled(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            // This runs on the IO dispatcher because it queries a content resolver.
            Settings.Signage.getString(context.contentResolver, "pd_admin_password_enable") != "0"
        }
    }

    private suspend fun dismissPasswordActivity() {
        confirmPasswordActivity.get().apply {
            // When canPerform is false, the thrown exception tells handleEmptyPasswordActivity to
            // fall back to the toast.
            if (canPerform()) {
                perform()
            } else {
                throw UnsupportedOperationException()
            }
        }
    }

    private fun showInsecureInstructionToast(context: Context) {
        val overlay = LayoutInflater.from(context)
            .inflate(R.layout.overlay_philips_password, null)
        // For example, at density 2, 200 dp is 400 px. An overlay measured at 300 px tall gives
        // 150 - 400 = -250 as the toast's y offset.
        val approxOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200F, context.getDefaultDisplayMetrics())
        // UNSPECIFIED specs let the unattached overlay report its natural height, which the offset
        // needs.
        overlay.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val offset = (overlay.measuredHeight / 2 - approxOffset)

        val toast = Toast(context)
            .apply {
                duration = Toast.LENGTH_LONG
                setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, offset.toInt())
                view = overlay
            }
        toast.show()
    }

    /**
     * Metrics come from the default display's real metrics rather than from the context's
     * resources.
     */
    @SuppressLint("WrongConstant")
    private fun Context.getDefaultDisplayMetrics(): DisplayMetrics {
        val displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val defaultDisplay = displayManager.getDisplay(Display.DEFAULT_DISPLAY)

        val result = DisplayMetrics()
        defaultDisplay.getRealMetrics(result)
        return result
    }

    private companion object {
        const val TPV_CHANGE_SOURCE_ACTION = "com.bellatra.ScalarService.changeSource"
        const val TPV_SOURCE = "Source"
        const val TPV_SOURCE_AdminMode = "AdminMode"
    }

}
