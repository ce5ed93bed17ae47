/*
 * Broadcasts a copy of updateApkIntent carrying three extras: the APK path, the keep flag and the
 * downgrade permission.
 */
package io.torronix.vendor.philips.rc.internal.command

import android.content.Context
import android.content.Intent
import io.torronix.vendor.philips.rc.internal.updateApkIntent

internal object UpdateApkCommand: Command() {

	fun perform(context: Context, filePath: String, keep: Boolean, allowDowngrade: Boolean) {
		// Each call builds a fresh copy, so extras never pile up on the shared intent.
		val intent = Intent(updateApkIntent)
			.putExtra("filePath", filePath)
			.putExtra("keep", keep)
			.putExtra("isAllowDowngrade", allowDowngrade)
		context.sendBroadcast(intent)
	}

}
