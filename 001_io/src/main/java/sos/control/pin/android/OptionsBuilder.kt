/*
 * Offers fixed PIN options (system user, no credential prompt on boot, keyguard disabled) and
 * passes itself to Options on build.
 */
package sos.control.pin.android

import android.os.UserHandle

import sos.extra.android.hidden.userhandle.UserHandleCompat

class OptionsBuilder {
  val userHandle: UserHandle = UserHandleCompat.SYSTEM

  val doNotAskCredentialsOnBoot: Boolean = true

  val disableKeyguard: Boolean = true

  fun build(): Options =
    Options(this)
}
