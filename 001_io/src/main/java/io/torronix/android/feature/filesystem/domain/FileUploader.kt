/*
 * Contract for uploading a local source to a destination with a chosen UploadMode and headers,
 * which may throw IOException and return a nullable Result.
 */
package io.torronix.android.feature.filesystem.domain

import java.io.IOException

import okhttp3.MediaType

interface FileUploader {

    class Result(
        val body: String,
        private val contentType: MediaType?
    )

    @Throws(IOException::class)
    fun uploadFile(
        source: String,
        destination: String,
        uploadMode: UploadMode,
        headers: Map<String, String>
    ): Result?
}
