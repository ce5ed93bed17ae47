/*
 * Handles the boot-completed broadcast by ignoring any other action, logging the time since boot,
 * reporting completion to BootInfo and then injecting DisplayPower through Dagger. On Mbx or
 * Lenovo devices it then checks the screen state in a background coroutine.
 */
package com.sellenia.kiosk.mobile.android.core.feature.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import dagger.android.AndroidInjection
import io.torronix.android.common.device.isLenovo
import io.torronix.android.common.device.isMbx
import io.torronix.android.os.BootInfo
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sos.control.power.DisplayPower
import timber.log.Timber

class BootCompletedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var power: DisplayPower

    override fun onReceive(context: Context, intent: Intent) {
        // Returning here skips injection, so power is only set when the action is boot completed.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

        // elapsedRealtime counts milliseconds since boot, so this logs how long boot took.
        Timber.w("Took ${SystemClock.elapsedRealtime()} ms to complete boot.")
        BootInfo.notifyBootCompleted()

        // Injection has to come before power is read at the screen check, because reading an unset
        // lateinit property throws.
        AndroidInjection.inject(this, context)

        // On these devices, check the screen state once boot has completed.
        if (isMbx() || isLenovo()) {
            // GlobalScope lets the check run on after onReceive has returned.
            GlobalScope.launch {
                if (!power.isScreenOn()) {
                    Timber.w("Screen off after boot!")
                    power.screenOff(false)
                }
            }
        }
    }

}
