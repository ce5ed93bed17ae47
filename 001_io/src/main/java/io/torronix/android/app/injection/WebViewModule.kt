package io.torronix.android.app.injection

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import com.sellenia.kiosk.mobile.android.webview.injection.kioskStartUrl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.torronix.android.app.init.webkit.WebViewManager
import io.torronix.android.feature.filesystem2.domain.FileSystem
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.coroutines.resume
import sos.content.fs.webviewasset.WebViewAssetFileSystem
import sos.extra.webview.localstorage.LocalStorage
import sos.extra.webview.unified.IWebView

@InstallIn(SingletonComponent::class)
@Module
interface WebViewModule {

	companion object {

		/**
		 * The loader that serves the volumes to the page: the component hands in the
		 * WebViewAssetFileSystem, whose asset uris the loader answers.
		 */
		@Provides
		fun FileSystemWebViewAssetLoader(fileSystem: FileSystem): WebViewAssetLoader =
			(fileSystem as WebViewAssetFileSystem).assetLoader

		/**
		 * Web views of the engine [WebViewManager] resolved for this process.
		 */
		@Provides
		fun WebViewFactory(webViewManager: WebViewManager): (Context) -> IWebView<out View, out Any, out Any> =
			webViewManager::createWebView

		/**
		 * The local storage of the kiosk page's origin (the start URL's scheme and host).
		 */
		@Provides
		@Singleton
		fun WebkitLocalStorage(context: Context): LocalStorage {
			val page = Uri.parse(kioskStartUrl())
			return WebkitLocalStorage(context, "${page.scheme}://${page.authority}/")
		}
	}
}

/**
 * Reads and writes `window.localStorage` of [origin] through a web view of that origin that is
 * never shown; it is made on the main thread on first use and holds a blank page of the origin.
 */
private class WebkitLocalStorage(private val context: Context, private val origin: String) : LocalStorage {

	private val loaded = CompletableDeferred<WebView>()

	private val webView: WebView by lazy {
		@SuppressLint("SetJavaScriptEnabled")
		val view = WebView(context)
		view.settings.javaScriptEnabled = true
		view.settings.domStorageEnabled = true
		view.webViewClient = object : WebViewClient() {
			override fun onPageFinished(view: WebView, url: String?) {
				loaded.complete(view)
			}
		}
		view.loadDataWithBaseURL(origin, "<html></html>", "text/html", null, null)
		view
	}

	override suspend fun getItem(key: String): String? {
		val result = evaluate("localStorage.getItem(${JSONObject.quote(key)})")
		return if (result == null || result == "null") null else JSONTokener(result).nextValue() as String
	}

	override suspend fun setItem(key: String, value: String) {
		evaluate("localStorage.setItem(${JSONObject.quote(key)}, ${JSONObject.quote(value)})")
	}

	private suspend fun evaluate(script: String): String? {
		val view = withContext(Dispatchers.Main) { webView }
		loaded.await()
		return withContext(Dispatchers.Main) {
			suspendCancellableCoroutine { continuation ->
				view.evaluateJavascript(script) { continuation.resume(it) }
			}
		}
	}
}
