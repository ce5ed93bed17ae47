/*
 * Broadcasts a copy of updateFwIntent whose filePath extra holds the package file path.
 */
package io.torronix.vendor.philips.rc.internal.command

import android.content.Context
import android.content.Intent
import io.torronix.vendor.philips.rc.internal.updateFwIntent

internal object UpdateFwCommand: Command() {
	
	fun perform(context: Context, packageFilePath: String) {
		// The copy leaves the shared intent without extras.
		val intent = Intent(updateFwIntent)
			.putExtra("filePath", packageFilePath)
		context.sendBroadcast(intent)
	}
	
}
