package io.torronix.android.app.injection

import android.content.Context
import android.view.View
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.torronix.android.app.init.webkit.WebViewManager
import sos.extra.webview.unified.IWebView

@InstallIn(SingletonComponent::class)
@Module
interface WebViewModule {

	companion object {

		/**
		 * Web views of the engine [WebViewManager] resolved for this process.
		 */
		@Provides
		fun WebViewFactory(webViewManager: WebViewManager): (Context) -> IWebView<out View, out Any, out Any> =
			webViewManager::createWebView
	}
}
