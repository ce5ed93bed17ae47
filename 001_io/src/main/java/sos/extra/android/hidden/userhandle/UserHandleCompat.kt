package sos.extra.android.hidden.userhandle

import android.os.Parcel
import android.os.UserHandle

object UserHandleCompat {
    @JvmField
    val SYSTEM: UserHandle = of(0)

    @JvmField
    val CURRENT: UserHandle = of(-2)

    @JvmField
    val NULL: UserHandle = of(-10000)

    // A UserHandle is parcelled as its bare user id.
    @JvmStatic
    fun of(userId: Int): UserHandle {
        val parcel = Parcel.obtain()
        try {
            parcel.writeInt(userId)
            // Rewinds so createFromParcel reads back the id just written, not from past its end.
            parcel.setDataPosition(0)
            return UserHandle.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}

// UserHandle.hashCode() returns the user id.
val UserHandle.identifier: Int get() =
    hashCode()
