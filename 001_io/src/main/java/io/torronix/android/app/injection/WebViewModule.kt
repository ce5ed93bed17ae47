package io.torronix.android.app.injection

import android.content.Context
import android.view.View
import androidx.webkit.WebViewAssetLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.torronix.android.app.init.webkit.WebViewManager
import io.torronix.webkit.KioskWebViewWrapper
import io.torronix.android.feature.filesystem2.domain.FileSystem
import javax.inject.Singleton
import sos.content.fs.webviewasset.WebViewAssetFileSystem
import sos.extra.webview.localstorage.LazyWebViewLocalStorage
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
		fun WebkitLocalStorage(context: Context): LocalStorage =
			LazyWebViewLocalStorage(context, ::KioskWebViewWrapper)
	}
}
