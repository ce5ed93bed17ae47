/*
 * Stores the admin PIN under "pd_admin_password". It uses the signage content provider when the
 * package manager resolves it, and system settings otherwise. Each load and save checks for the
 * provider again and runs on the IO dispatcher.
 */
package sos.control.pin.philips

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.provider.Settings

import com.bellatra.providers.signage.Settings.Signage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.pin.StupidPinManager

class PhilipsTabletPinStore(
  private val pm: PackageManager,
  private val contentResolver: ContentResolver
) : StupidPinManager.Store {
  private var dispatcher: CoroutineDispatcher = Dispatchers.IO

  private fun hasTpvSignageProvider(): Boolean =
    pm.resolveContentProvider("com.bellatra.providers.signage", 0) != null

  override suspend fun loadPin(): String? {
    return withContext(dispatcher) {
      if (hasTpvSignageProvider()) {
        Signage.getString(contentResolver, "pd_admin_password")
      } else {
        Settings.System.getString(contentResolver, "pd_admin_password")
      }
    }
  }

  override suspend fun savePin(pin: String?) {
    withContext(dispatcher) {
      if (hasTpvSignageProvider()) {
        Signage.putString(contentResolver, "pd_admin_password", pin)
        // Writes the enable flag only if it already has a value, so a device without that key
        // never gets one.
        if (supportsEnabledFlag()) {
          // The enable flag is cleared when no PIN is set.
          val enabled = if (pin.isNullOrEmpty()) "0" else "1"
          Signage.putString(contentResolver, "pd_admin_password_enable", enabled)
        }
      } else {
        Settings.System.putString(contentResolver, "pd_admin_password", pin)
      }
    }
  }

  private fun supportsEnabledFlag(): Boolean =
    Signage.getString(contentResolver, "pd_admin_password_enable") != null

  /**
   * Reports data as present even when no PIN has been stored.
   */
  override suspend fun hasPersistedData(): Boolean =
    true
}
