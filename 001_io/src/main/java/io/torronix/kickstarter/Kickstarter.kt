/*
 * Declares per-package registration and removal of an optional PendingIntent update handler.
 */
package io.torronix.kickstarter

import android.app.PendingIntent

interface Kickstarter {

    fun registerAppUpdateHandler(packageName: String, operation: PendingIntent?)

    fun unregisterAppUpdateHandler(packageName: String)

}
