package sos.control.screenshot.upload

import java.io.IOException
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import sos.net.NetworkChecker

/** Puts a PNG screenshot under "screenshots/" of the upload URL and returns where it now lies. */
class ScreenshotUploaderImpl(
    private val uploadBaseUrl: Provider<HttpUrl>,
    private val client: Call.Factory,
    private val network: NetworkChecker,
) {

    suspend fun upload(png: ByteArray, baseUrl: HttpUrl?): HttpUrl = withContext(Dispatchers.IO) {
        if (!network.isAnyNetworkConnected()) throw IOException("No network.")
        val url = (baseUrl ?: uploadBaseUrl.get()).newBuilder()
            .addPathSegment("screenshots")
            .addPathSegment("${UUID.randomUUID()}.png")
            .build()
        val request = Request.Builder().url(url).put(png.toRequestBody(PNG)).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Screenshot upload failed: ${response.code}.")
        }
        url
    }

    private companion object {
        val PNG = "image/png".toMediaType()
    }
}
