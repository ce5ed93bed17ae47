/*
 * Confirmation dialog that removes this package as device owner through DevicePolicyManager.
 * Success returns true so the base class dismisses the dialog. Any RuntimeException is shown as a
 * toast and returns false, which re-enables the button.
 */
package io.torronix.display.theatre.develop

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.widget.Toast
import io.torronix.display.theatre.R

@Suppress("UNUSED")
class ClearDeviceOwnerDialogFragment : AbstractConfirmationDialogFragment(R.string.action_clear_device_owner) {

  private val devicePolicyManager: DevicePolicyManager
    get() = requireContext().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager?
      ?: throw NullPointerException("${DevicePolicyManager::class.java.simpleName} not found.")

  /**
   * Suppresses the lint check for the newer-API ACTION_DEVICE_OWNER_CHANGED constant referenced
   * below.
   */
  @SuppressLint("InlinedApi")
  override suspend fun onPositiveAction(): Boolean {
    val context = requireContext()
    val packageName = context.packageName
    return try {
      // Throws a SecurityException when this package is not the device owner, and that is caught
      // below.
      devicePolicyManager.clearDeviceOwnerApp(packageName)

      // On API < 23 the ACTION_DEVICE_OWNER_CHANGED broadcast is sent to this package manually.
      if (SDK_INT < M) {
        context.sendBroadcast(Intent(DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED).setPackage(packageName))
      }

      true
    }
    catch (ex: RuntimeException) {
      Toast.makeText(requireContext(), ex.toString(), Toast.LENGTH_LONG).show()
      false
    }
  }
}
