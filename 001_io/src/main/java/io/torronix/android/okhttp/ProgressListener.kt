/*
 * Callback receiving cumulative bytes read, expected length and an end-of-stream flag.
 */
package io.torronix.android.okhttp

interface ProgressListener {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
