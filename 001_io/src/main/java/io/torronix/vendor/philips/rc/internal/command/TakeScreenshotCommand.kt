/*
 * Broadcasts a copy of takeScreenshotIntent whose filePath extra holds the requested output path.
 */
package io.torronix.vendor.philips.rc.internal.command

import android.content.Context
import android.content.Intent
import io.torronix.vendor.philips.rc.internal.takeScreenshotIntent

internal object TakeScreenshotCommand: Command() {

	fun perform(context: Context, outputFilePath: String) {
		// Copying keeps the shared intent free of extras from any call.
		val intent = Intent(takeScreenshotIntent)
			.putExtra("filePath", outputFilePath)
		context.sendBroadcast(intent)
	}

}
