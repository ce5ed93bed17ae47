/*
 * Reads a session's size through reflection on its declared sizeBytes field; SessionInfoCompat
 * picks this below API 27.
 */
package io.torronix.vendor.philips.rc.internal.pm

import android.content.pm.PackageInstaller

internal object SessionInfoApi21 : SessionInfoDelegate {

  private val sizeBytes = PackageInstaller.SessionInfo::class.java.getDeclaredField("sizeBytes")

  override fun getSize(sessionInfo: PackageInstaller.SessionInfo): Long {
    return sizeBytes.getLong(sessionInfo)
  }
}
