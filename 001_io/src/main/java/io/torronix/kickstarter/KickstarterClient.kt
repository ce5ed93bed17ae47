/*
 * Implements Kickstarter by forwarding each call to a content provider through
 * ContentResolver.call, naming the operation by a method string and passing the package name as
 * the argument.
 */
package io.torronix.kickstarter

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle

class KickstarterClient(
    private val contentResolver: ContentResolver,
) : Kickstarter {

    private val uri: Uri = Uri.parse("content://io.torronix.kickstarter.api")

    /**
     * The PendingIntent travels in the extras under the "operation" key, and a null one is stored
     * as null. A null reply bundle is treated as unsupported and thrown, and the reply's contents
     * are otherwise ignored.
     */
    override fun registerAppUpdateHandler(packageName: String, operation: PendingIntent?) {
        val extras = Bundle().apply {
            putParcelable("operation", operation)
        }
        contentResolver.call(
            uri,
            "registerAppUpdateHandler",
            packageName,
            extras
        ) ?: throw UnsupportedOperationException()
    }

    override fun unregisterAppUpdateHandler(packageName: String) {
        contentResolver.call(
            uri,
            "unregisterAppUpdateHandler",
            packageName,
            null
        ) ?: throw UnsupportedOperationException()
    }

    companion object {

        fun from(context: Context): KickstarterClient {
            val contentResolver = context.contentResolver
            return KickstarterClient(contentResolver)
        }

    }

}
