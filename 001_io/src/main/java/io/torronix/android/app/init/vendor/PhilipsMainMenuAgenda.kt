package io.torronix.android.app.init.vendor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import io.torronix.android.app.init.Agenda

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import sos.control.kiosk.KioskManager

import timber.log.Timber

/**
 * The Philips tablet's main menu (its swipe-in launcher bar) would let a user leave the kiosk:
 * it is hidden while kiosk mode is on and shown again when it is turned off.
 */
class PhilipsMainMenuAgenda(
    private val context: Context,
    private val packageManager: PackageManager,
    private val kiosk: KioskManager,
) : Agenda {

    override val name: String get() = "PhilipsMainMenuAgenda"

    override suspend fun tryPerform() {
        if (packageManager.getLaunchIntentForPackage(MAIN_MENU_PACKAGE) == null) {
            Timber.d("No main menu on this tablet.")
            return
        }
        kiosk.kioskModeEnabledFlow()
            .onEach { enabled ->
                context.sendBroadcast(
                    Intent(ACTION_MAIN_MENU).setPackage(MAIN_MENU_PACKAGE).putExtra("enabled", !enabled)
                )
            }
            .launchIn(GlobalScope)
    }

    private companion object {
        const val MAIN_MENU_PACKAGE = "com.tpv.mainmenu"
        const val ACTION_MAIN_MENU = "com.tpv.mainmenu.action.SET_ENABLED"
    }
}
