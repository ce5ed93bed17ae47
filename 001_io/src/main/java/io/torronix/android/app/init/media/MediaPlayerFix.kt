/*
 * Contract for a platform fix: callers check isNeeded before calling apply.
 */
package io.torronix.android.app.init.media

interface MediaPlayerFix {
    suspend fun isNeeded(): Boolean

    suspend fun apply()
}
