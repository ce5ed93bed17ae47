/*
 * Implements an Agenda step that makes HomeActivity the home launcher. It skips devices matched by
 * the first check, devices whose launcher already matches, devices without a readable device UID,
 * and cases the chosen LauncherManager refuses. The manager comes from a Provider, so get() is
 * called once per run and that one instance answers getLauncher, canSetLauncher and setLauncher.
 */
package io.torronix.android.app.init.home

import android.content.Context

import com.sellenia.kiosk.mobile.android.webview.activity.HomeActivity

import io.torronix.android.app.init.Agenda
import io.torronix.android.common.device.isPhilips

import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.extra.android.pm.enableComponent
import sos.identity.IdentityManager

import timber.log.Timber

class SetSosLauncher(
    private val context: Context,
    private val launchers: Provider<LauncherManager>,
    private val identities: Provider<IdentityManager>
) : Agenda {

    override val name = "SetSosLauncher"

    override suspend fun tryPerform() {
        if (isPhilips()) {
            Timber.d("Will not set Android launcher.")
            return
        }

        val name = HomeActivity.getComponentName(context)
        val manager = launchers.get()
        val launcher = manager.getLauncher()
        if (launcher == name) {
            Timber.v("Launcher already set: $name")
            return
        }

        // Devices without a device UID are unsupported.
        try {
            // Reading deviceUid runs on the IO dispatcher; any throw, not just a missing UID,
            // aborts the step.
            withContext(Dispatchers.IO) { identities.get().deviceUid }
        } catch (t: Throwable) {
            Timber.w("Will not set as launcher on an unsupported device.")
            return
        }

        var isGranted = manager.canSetLauncher()
        if (isGranted) {
            val pm = context.packageManager
            // HomeActivity is enabled only when permission is granted, ahead of setLauncher.
            pm.enableComponent(name)
        }

        if (!isGranted) {
            Timber.d("Cannot set launcher.")
            return
        }

        try {
            // Failures are logged and swallowed, so the agenda sees a normal return.
            manager.setLauncher(name)
        } catch (t: Throwable) {
            Timber.w(t, "Failed to set launcher.")
            return
        }

        try {
            Timber.i("Launcher set: $name")
        } catch (t: Throwable) {
            Timber.w(t, "Failed to set launcher.")
            return
        }
    }
}
