/*
 * Contract for downloading a source to a destination with request headers.
 */
package io.torronix.android.feature.filesystem.domain

interface FileDownloader {
    fun download(
        source: String,
        destination: String,
        headers: Map<String, String>
    )
}
