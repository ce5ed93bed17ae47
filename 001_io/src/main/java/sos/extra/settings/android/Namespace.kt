/*
 * Bundles the four operations for one settings namespace as lambdas, so the reader and the writer
 * share a single description.
 */
package sos.extra.settings.android

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

class Namespace(
        val get: (resolver: ContentResolver, key: String) -> String?,
        val put: (resolver: ContentResolver, key: String, value: String?) -> Unit,
        val getUri: (key: String) -> Uri,
        val canWrite: (context: Context) -> Boolean
)
