/*
 * Handles a time-change broadcast without reading the intent: it first resynchronizes timers, then
 * publishes the current time.
 */
package com.sellenia.kiosk.mobile.android.core.time.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.torronix.android.control.timer.TimerSynchronizer

import javax.inject.Provider

import sos.cc.notifier.time.TimeNotifier

class TimeChangedReceiver(
    private val timerSynchronizer: Provider<TimerSynchronizer>,
    private val timeNotifier: TimeNotifier,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The synchronizer is looked up through the Provider on each broadcast rather than at
        // construction.
        timerSynchronizer.get().onTimeChanged()
        timeNotifier.notifyCurrentTime()
    }
}
