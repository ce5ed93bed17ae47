/*
 * Upload body shapes, each turning a File and an optional media type into an OkHttp RequestBody.
 * The only shown mode builds a multipart form with a single part named name and an optional
 * filename.
 */
package io.torronix.android.feature.filesystem.domain

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

sealed class UploadMode {
    internal abstract fun toRequestBody(type: MediaType?, file: File): RequestBody

    data class MultipartFormData(
        val name: String,
        val filename: String?
    ) : UploadMode() {

        override fun toRequestBody(type: MediaType?, file: File): RequestBody {
            return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(name, filename, RequestBody.create(type, file))
                .build()
        }
    }
}
