/*
 * Reads a session's size through the public SessionInfo size property, used from API 27 on.
 */
package io.torronix.vendor.philips.rc.internal.pm

import android.content.pm.PackageInstaller
import androidx.annotation.RequiresApi

@RequiresApi(27)
internal object SessionInfoApi27 : SessionInfoDelegate {

	override fun getSize(sessionInfo: PackageInstaller.SessionInfo): Long = sessionInfo.size
}
