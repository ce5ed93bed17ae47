/*
 * Abstracts how a session's size is read, so callers stay API-independent.
 */
package io.torronix.vendor.philips.rc.internal.pm

import android.content.pm.PackageInstaller

internal interface SessionInfoDelegate {

  fun getSize(sessionInfo: PackageInstaller.SessionInfo): Long
}
