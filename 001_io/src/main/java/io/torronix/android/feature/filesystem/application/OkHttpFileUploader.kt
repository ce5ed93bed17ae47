/*
 * Uploads a local file with a POST whose body is built by the UploadMode from the file and a media
 * type guessed from its extension. Non-success responses throw HttpException. Otherwise the
 * response text and Content-Type are returned, or null when there is no body.
 */
package io.torronix.android.feature.filesystem.application

import android.webkit.MimeTypeMap

import io.torronix.android.feature.filesystem.dataaccess.HttpException
import io.torronix.android.feature.filesystem.domain.FileUploader
import io.torronix.android.feature.filesystem.domain.UploadMode

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request

import sos.net.NetworkNotAvailableException

import timber.log.Timber

internal class OkHttpFileUploader(
	private val client: Call.Factory,
	private val connectivityChecker: ConnectivityChecker,
) : FileUploader {

	@Throws(IOException::class)
	override fun uploadFile(
		pathName: String,
		url: String,
		mode: UploadMode,
		headers: Map<String, String>,
	): FileUploader.Result? {
		if (!connectivityChecker.isAnyNetworkConnected()) {
			throw NetworkNotAvailableException()
		}

		// A short tag ties together the request and response log lines of one upload.
		val tag = pathName.hashCode().toString()
		val file = File(pathName)
		// An unknown extension gives null, which leaves the media type null.
		val fileExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
		val mime = fileExtension?.toMediaTypeOrNull()
		val body = mode.toRequestBody(mime, file)

		val request = Request.Builder()
			.url(url)
			.headers(headers.toHeaders())
			.post(body)
			.build()

		Timber.d("$tag --> $request")
		Timber.d("$tag --> ${body.contentLength()} bytes of ${body.contentType() ?: "<?>"}")

		val response = client.newCall(request).execute()
		Timber.d("$tag <-- $response")

		if (!response.isSuccessful) {
			response.close()
			throw HttpException(response)
		}

		// string() reads the whole body into memory.
		val result = response.body?.let { responseBody ->
			val responseText = responseBody.string()
			val responseMime = response.header("Content-Type")?.toMediaTypeOrNull()
			Timber.d("$tag <-- $responseText")
			FileUploader.Result(responseText, responseMime)
		}

		return result
	}
}
