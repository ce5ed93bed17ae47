/*
 * Lists the states a cloud service connection can be shown in, from an unsupported device or
 * offline, through connecting and authentication, to device verification. Each state pairs a
 * drawable with a string resource. Most states are singleton objects, so they can be compared with
 * == or matched exhaustively in a when. Only VerificationPending carries data.
 */
package sos.cc.ui.status

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ServiceStatus constructor(
  @DrawableRes private val iconId: Int,
  @StringRes private val labelId: Int
) {

  /**
   * Resolves the label resource against the given context, so the text follows that context's
   * locale and configuration; subclasses may override it.
   */
  open fun loadLabel(context: Context): CharSequence =
    context.getString(labelId)

  object UnsupportedDevice : ServiceStatus(
    R.drawable.ic_not_interested_24dp,
    R.string.label_unsupported_device
  ) {

    // Objects get no readable default toString, so each state names itself for logs.
    override fun toString(): String =
      "ServiceStatus.UnsupportedDevice"
  }

  object Offline : ServiceStatus(R.drawable.ic_signal_wifi_off_24dp, R.string.label_offline) {

    override fun toString(): String =
      "ServiceStatus.Offline"
  }

  object Disconnected : ServiceStatus(R.drawable.ic_cloud_queue_24dp, R.string.label_cloud_disconnected) {

    override fun toString(): String =
      "ServiceStatus.Disconnected"
  }

  object Connecting : ServiceStatus(R.drawable.ic_cloud_queue_24dp, R.string.label_cloud_connecting) {

    override fun toString(): String =
      "ServiceStatus.Connecting"
  }

  object Connected : ServiceStatus(R.drawable.ic_cloud_24dp, R.string.label_cloud_connected) {

    override fun toString(): String =
      "ServiceStatus.Connected"
  }

  object ConnectionFailed : ServiceStatus(R.drawable.ic_error_24dp, R.string.label_cloud_failed) {

    override fun toString(): String =
      "ServiceStatus.ConnectionFailed"
  }

  object Authenticating : ServiceStatus(
    R.drawable.ic_cloud_24dp,
    R.string.label_authentication_authenticating
  ) {

    override fun toString(): String =
      "ServiceStatus.Authenticating"
  }

  object AuthenticationFailed : ServiceStatus(R.drawable.ic_error_24dp, R.string.label_authentication_failed) {

    override fun toString(): String =
      "ServiceStatus.AuthenticationFailed"
  }

  object Verifying : ServiceStatus(R.drawable.ic_verified_user_24dp, R.string.label_device_verification_in_progress) {

    override fun toString(): String =
      "ServiceStatus.Verifying"
  }

  /**
   * This state carries the code, so it is a class, not an object. It does not override equals, so
   * two instances compare by identity even with the same code, and toString leaves the code out.
   */
  class VerificationPending(
    val code: String
  ) : ServiceStatus(R.drawable.ic_label_outline_24dp, R.string.label_device_verification_pending) {

    override fun toString(): String =
      "ServiceStatus.VerificationPending"
  }
}
