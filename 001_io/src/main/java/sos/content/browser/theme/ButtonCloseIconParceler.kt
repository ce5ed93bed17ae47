/*
 * Writes a close button icon to a parcel as one of four fixed strings and reads it back, always
 * using the version 1 format whatever version is passed in.
 */
package sos.content.browser.theme

import android.os.Parcel

import sos.content.browser.Theme.Widgets.ButtonClose.Icon
import sos.content.browser.parcel.VersionedParceler

import timber.log.Timber

object ButtonCloseIconParceler : VersionedParceler<Icon>() {

    override val version: Int
        get() = 1

    override fun onCreate(parcel: Parcel, version: Int) =
        readV1(parcel)

    private fun readV1(parcel: Parcel): Icon =
        when (val value = parcel.readString()) {
            "NONE" -> Icon.NONE
            "EXIT_TO_APP" -> Icon.EXIT_TO_APP
            "CLOSE" -> Icon.CLOSE
            "CANCEL" -> Icon.CANCEL
            else -> {
                Timber.w("Unrecognized close button icon: $value")
                // An unrecognized or null string is logged and maps to EXIT_TO_APP rather than
                // NONE.
                Icon.EXIT_TO_APP
            }
        }

    override fun onWrite(value: Icon, parcel: Parcel, version: Int) {

        // This when is exhaustive, so adding an enum constant requires a new string here and a
        // matching branch in readV1.
        val stringValue = when (value) {
            Icon.NONE -> "NONE"
            Icon.EXIT_TO_APP -> "EXIT_TO_APP"
            Icon.CLOSE -> "CLOSE"
            Icon.CANCEL -> "CANCEL"
        }

        parcel.writeString(stringValue)
    }
}
