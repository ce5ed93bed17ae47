/*
 * Sends PDF content to a bundled asset viewer page. canHandleRequest accepts only the exact MIME
 * type application/pdf. getUrl puts any other URL into the page's q parameter, and returns URLs
 * that already match the viewer template unchanged, so wrapping never nests.
 */
package io.torronix.android.viewer.pdf

import android.webkit.URLUtil

object PdfViewer {

    private val REGEX = makeRegex("file:///android_asset/www/viewer/pdf/index.html?q=%1", "%1")

    // Turns the template into a regex where the placeholder matches anything.
    private fun makeRegex(template: String, placeholder: String): Regex {
        val index = template.indexOf(placeholder)
        val prefix = template.substring(0, index)
        val suffix = template.substring(index + placeholder.length)
        return Regex(Regex.escape(prefix) + "(.*)" + Regex.escape(suffix))
    }

    fun canHandleRequest(mimeType: String?): Boolean {
        return mimeType == "application/pdf"
    }

    fun getUrl(url: String): String {
        return if (REGEX.matches(url)) {
            url
        } else {
            URLUtil.composeSearchUrl(url, "file:///android_asset/www/viewer/pdf/index.html?q=%1", "%1")
        }
    }
}
