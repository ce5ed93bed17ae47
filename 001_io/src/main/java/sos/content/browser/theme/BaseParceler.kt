/*
 * Converts a theme base to and from a parcel as its constant name string; reading ignores the
 * version passed in and always uses the version 1 format.
 */
package sos.content.browser.theme

import android.os.Parcel

import sos.content.browser.Theme
import sos.content.browser.parcel.VersionedParceler

import timber.log.Timber

object BaseParceler : VersionedParceler<Theme.Base>() {

    override val version: Int
        get() = 1

    override fun onCreate(parcel: Parcel, version: Int) =
        readV1(parcel)

    private fun readV1(parcel: Parcel): Theme.Base {
        return when (val value = parcel.readString()) {
            "LIGHT" -> Theme.Base.LIGHT
            "DARK" -> Theme.Base.DARK
            else -> {
                // An unknown or null string is logged and falls back to LIGHT instead of failing.
                Timber.w("Unrecognized browser theme base: $value")
                Theme.Base.LIGHT
            }
        }
    }

    override fun onWrite(value: Theme.Base, parcel: Parcel, version: Int) {

        val stringValue: String = when (value) {
            Theme.Base.LIGHT -> "LIGHT"
            Theme.Base.DARK -> "DARK"
        }

        parcel.writeString(stringValue)
    }
}
