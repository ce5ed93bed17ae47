/*
 * Sends the shared rebootIntent as a broadcast through the caller's Context, with no extras.
 */
package io.torronix.vendor.philips.rc.internal.command

import android.content.Context
import io.torronix.vendor.philips.rc.internal.rebootIntent

internal object RebootCommand: Command() {

	fun perform(context: Context) {
		context.sendBroadcast(rebootIntent)
	}

}
