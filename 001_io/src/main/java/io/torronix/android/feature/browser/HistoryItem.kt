package io.torronix.android.feature.browser

/**
 * One entry of [ChromedWebView]'s own history: the URL first asked for, the one requested last,
 * the one loaded (after redirects) and the one the address bar shows.
 */
internal data class HistoryItem(
    val originalUrl: String,
    val requestUrl: String,
    val url: String,
    val displayUrl: String,
    val title: String? = null,
)
