/*
 * Receives the timer broadcast sent by the schedulers and runs pending timer events in a coroutine
 * while the broadcast is held open.
 */
package io.torronix.android.control.timer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import sos.control.timer.TimerExecutor

import timber.log.Timber

class TimerReceiver : BroadcastReceiver() {
	@Inject
	protected lateinit var timers: TimerExecutor

	override fun onReceive(context: Context, intent: Intent) {
		Timber.d("Timer executor firing!")
		// Injection has to come before timers is read, or the lateinit field throws.
		AndroidInjection.inject(this, context)
		val result = goAsync()
		GlobalScope.launch(EmptyCoroutineContext) {
			try {
				timers.executePendingEvents()
			} finally {
				// finish runs even when execution throws, so the held broadcast is released.
				result.finish()
			}
		}
	}
}
