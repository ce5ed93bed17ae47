package sos.dev.options.webkit

import kotlinx.serialization.Serializable
import sos.dev.options.DeveloperOption

@Serializable
enum class WebViewImplementation { DEFAULT, SYSTEM, PREFER_CUSTOM, PREFER_XWALK }

val WEBVIEW_IMPLEMENTATION = DeveloperOption("webViewImplementation", WebViewImplementation.serializer(), WebViewImplementation.DEFAULT)
