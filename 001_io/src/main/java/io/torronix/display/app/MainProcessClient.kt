/*
 * Builds content URIs whose authority is the package name plus ".main"; the watchdog URI is
 * identical.
 */
package io.torronix.display.app

import android.content.Context
import android.net.Uri

object MainProcessClient {

	fun contentUriWatchdog(context: Context): Uri {
		return contentUriMainProcess(context)
	}

	fun contentUriMainProcess(context: Context): Uri {
		return Uri.parse("content://${context.packageName}.main")
	}
}
