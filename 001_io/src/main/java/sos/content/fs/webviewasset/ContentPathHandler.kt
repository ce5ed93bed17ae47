/*
 * Serves WebView asset-loader requests from a content provider: handle turns the request path into
 * a content URI under baseUri, openContent opens it through the ContentResolver, and
 * handleSvgzStream wraps .svgz data in a gunzip stream. The MIME type comes from the request path,
 * and IOExceptions are logged and returned as an empty response rather than thrown.
 */
package sos.content.fs.webviewasset

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceResponse

import androidx.webkit.WebViewAssetLoader
import androidx.webkit.internal.AssetHelper

import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream

/**
 * Handles content uris
 */
@SuppressLint("RestrictedApi") // AssetHelper is in androidx.webkit.internal
internal class ContentPathHandler(
    private val cr: ContentResolver,
    private val baseUri: Uri
) : WebViewAssetLoader.PathHandler {
    override fun handle(path: String): WebResourceResponse {
        // Each segment is appended separately so that the builder encodes it. For example,
        // "/img/a.svg" becomes the segments img and a.svg under baseUri.
        val parts = path.removePrefix("/").split("/")
        val contentUriBuilder = baseUri.buildUpon()
        parts.forEach { part -> contentUriBuilder.appendPath(part) }

        val contentUri = contentUriBuilder.build()

        try {
            val stream = openContent(contentUri)
            val mimeType = AssetHelper.guessMimeType(path)
            return WebResourceResponse(mimeType, null, stream)
        } catch (ex: IOException) {
            Log.e("ContentPathHandler", "Error opening content: $path", ex)
            // The response carries no MIME type, encoding or data, so the failure is not
            // propagated to the WebView.
            return WebResourceResponse(null, null, null)
        }
    }

    /**
     * Opens decompressed stream on a content Uri.
     *
     * @throws IOException if the provided uri could not be opened.
     */
    @Throws(IOException::class)
    private fun openContent(uri: Uri): InputStream {
        val stream = cr.openInputStream(uri)!!
        try {
            return handleSvgzStream(uri.toString(), stream)
        } catch (ex: IOException) {
            // GZIPInputStream reads the gzip header in its constructor, so a bad header throws
            // here, and the raw stream must be closed before rethrowing or it leaks.
            stream.close()
            throw ex
        }
    }

    /**
     * Return a GZIPInputStream iff the path is for an .svgz resource.
     */
    @Throws(IOException::class)
    private fun handleSvgzStream(path: String, stream: InputStream): InputStream {
        // The test uses the full URI string, so the decision rests only on the ".svgz" suffix, not
        // on the content itself.
        return if (path.endsWith(".svgz")) {
            GZIPInputStream(stream)
        } else {
            stream
        }
    }
}
