/*
 * While kiosk mode is enabled, sends a close-system-dialogs broadcast on every time-tick
 * broadcast, which dismisses open system dialogs about once a minute.
 */
package io.torronix.android.app.init.kiosk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import io.torronix.android.app.init.Agenda

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import sos.control.kiosk.KioskManager
import sos.extra.broadcastreceiver.ktx.registerReceiver

class CloseSystemDialogsAgenda(
    private val context: Context,
    private val kiosk: KioskManager,
) : Agenda {

    override val name: String
        get() = "CloseSystemDialogsAgenda"

    /**
     * Returns as soon as collection is launched. The receiver flow runs in GlobalScope and is not
     * tied to the caller.
     */
    override suspend fun tryPerform() {
        val filter = IntentFilter("android.intent.action.TIME_TICK")
        context.registerReceiver(filter)
            .onEach {
                // The check runs on each tick, so enabling or disabling kiosk mode takes effect at
                // the next tick.
                if (kiosk.isKioskModeEnabled()) {
                    context.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
                }
            }
            .launchIn(GlobalScope)
    }

}
