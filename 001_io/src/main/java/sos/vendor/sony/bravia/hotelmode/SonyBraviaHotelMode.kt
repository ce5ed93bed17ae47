/*
 * Reads hotel settings from a content provider, one row per key, to report hotel mode and app
 * power-state control; the check methods throw IllegalStateException when false.
 */
package sos.vendor.sony.bravia.hotelmode

import android.content.ContentResolver
import android.net.Uri

class SonyBraviaHotelMode(private val contentResolver: ContentResolver) {
    fun isInHotelMode() = getInternalMode() == "HotelMode"

    fun checkInHotelMode() {
        check(isInHotelMode()) { "Not in Hotel Mode." }
    }

    /**
     * A null stored value counts as NormalMode.
     */
    private fun getInternalMode() = getString("internal_mode") ?: "NormalMode"

    fun isPowerStateControlEnabled() = getPowerStateControl() != "Off"

    fun checkPowerStateControlEnabled() {
        check(isPowerStateControlEnabled()) { "Power state control by apps disabled." }
    }

    /**
     * Only a null or "Off" value disables control; any other string enables it.
     */
    private fun getPowerStateControl() = getString("power_state_control") ?: "Off"

    /**
     * Takes the value column of the first row whose name matches key; throws if the query returns
     * null or no row matches.
     */
    private fun getString(key: String) =
        contentResolver.query(URI, PROJECTION, "name=?", arrayOf(key), null)!!.use {
            check(it.moveToFirst()) { "Missing key: $key" }
            it.getString(0)
        }

    private companion object {
        private val URI = Uri.parse("content://com.sony.dtv.b2b.hotelsettings/hotel")!!
        private val PROJECTION = arrayOf("value")
    }
}
