package sos.control.pin.android

import android.os.UserHandle

/**
 * How [AndroidPinManager] sets the lock screen PIN: for which user, whether the device asks for
 * it on boot, and whether the keyguard stays off.
 */
class Options(builder: OptionsBuilder) {
    val userHandle: UserHandle = builder.userHandle
    val doNotAskCredentialsOnBoot: Boolean = builder.doNotAskCredentialsOnBoot
    val disableKeyguard: Boolean = builder.disableKeyguard
}
