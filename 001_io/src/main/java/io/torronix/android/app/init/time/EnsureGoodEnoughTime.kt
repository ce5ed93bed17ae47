package io.torronix.android.app.init.time

import android.os.Build

import io.torronix.android.app.init.Agenda

import sos.control.time.TimeManager

import timber.log.Timber

/**
 * A device without a clock battery may start in 1970, where no server certificate is valid yet.
 * A clock behind the firmware's build time is moved to it: not right, but good enough for TLS
 * until the time is synchronized.
 */
class EnsureGoodEnoughTime(
    private val times: TimeManager,
) : Agenda {

    override val name: String get() = "EnsureGoodEnoughTime"

    override suspend fun tryPerform() {
        try {
            val goodEnough = Build.TIME
            if (System.currentTimeMillis() >= goodEnough) {
                Timber.v("Time is good enough.")
            } else if (times.canSetTime()) {
                times.setTime(goodEnough)
                Timber.i("Time set to firmware build time.")
            } else {
                Timber.w("Time is behind firmware build time and can't be set.")
            }
        } catch (t: Throwable) {
            Timber.e(t, "Failed to ensure good enough time.")
        }
    }
}
