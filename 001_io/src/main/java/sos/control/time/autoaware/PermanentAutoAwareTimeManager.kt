/*
 * Lets manual clock and zone changes go through while automatic updating is on. Each setter turns
 * the matching automatic flag off, delegates to times, and turns the flag back on only if that
 * call throws. The can-set checks also require permission to change the flag when it is on.
 */
package sos.control.time.autoaware

import sos.control.time.TimeManager
import sos.control.time.auto.AutoTimeManager

class PermanentAutoAwareTimeManager(private val times: TimeManager, private val autos: AutoTimeManager) :
    AutoAwareTimeManager() {

    override suspend fun canSetTime(): Boolean {
        // autos is asked only when times allows setting; with automatic time off, the answer is
        // simply true.
        return if (!times.canSetTime()) {
            false
        } else if (autos.isAutoTimeEnabled()) {
            autos.canSetAutoTimeEnabled()
        } else true
    }

    override suspend fun canSetZone(): Boolean {
        // Same rule as canSetTime, for the zone and its flag.
        return if (!times.canSetZone()) {
            false
        } else if (autos.isAutoZoneEnabled()) {
            autos.canSetAutoZoneEnabled()
        } else true
    }

    override suspend fun setTime(time: Long) {
        // Automatic time stays off after a successful change; it is only restored on failure.
        val wasAutoOn = autos.isAutoTimeEnabled()
        if (wasAutoOn) {
            autos.setAutoTimeEnabled(false)
        }

        try {
            times.setTime(time)
        } catch (thr: Throwable) {
            // Restores the flag only when this call turned it off, then rethrows the original
            // Throwable unchanged.
            if (wasAutoOn) {
                autos.setAutoTimeEnabled(true)
            }
            throw thr
        }
    }

    override suspend fun setZone(zone: String) {
        // Automatic zone stays off after a successful change; it is only restored on failure.
        val wasAutoOn = autos.isAutoZoneEnabled()
        if (wasAutoOn) {
            autos.setAutoZoneEnabled(false)
        }

        try {
            times.setZone(zone)
        } catch (thr: Throwable) {
            // Mirrors the rollback in setTime, for the zone flag.
            if (wasAutoOn) {
                autos.setAutoZoneEnabled(true)
            }
            throw thr
        }
    }
}
