package sos.extra.webview.localstorage

import android.content.Context
import android.net.Uri
import android.view.View
import com.sellenia.kiosk.mobile.android.webview.injection.kioskStartUrl
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.json.JSONTokener
import sos.extra.webview.unified.IWebView

/**
 * The kiosk page's `window.localStorage` (the start URL's scheme and host), read and written through
 * a web view of that origin that is made by [webViewFactory] on the main thread on first use and
 * never shown.
 */
class LazyWebViewLocalStorage(
	private val context: Context,
	private val webViewFactory: (Context) -> IWebView<out View, *, *>,
) : LocalStorage {

	private val webView: IWebView<out View, *, *> by lazy {
		val page = Uri.parse(kioskStartUrl())
		webViewFactory(context).apply {
			settingsCompat.javaScriptEnabled = true
			settingsCompat.domStorageEnabled = true
			loadUrl("${page.scheme}://${page.authority}/")
		}
	}

	override suspend fun getItem(key: String): String? {
		val result = evaluate("localStorage.getItem(${JSONObject.quote(key)})")
		return if (result == null || result == "null") null else JSONTokener(result).nextValue() as String
	}

	override suspend fun setItem(key: String, value: String) {
		evaluate("localStorage.setItem(${JSONObject.quote(key)}, ${JSONObject.quote(value)})")
	}

	private suspend fun evaluate(script: String): String? = withContext(Dispatchers.Main) {
		val view = webView
		view.progressFlow.first { it >= 100 }
		suspendCancellableCoroutine { continuation ->
			view.evaluateJavascript(script) { continuation.resume(it) }
		}
	}
}
