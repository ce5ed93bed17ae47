package io.torronix.android.app.injection

import androidx.webkit.WebViewAssetLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.torronix.android.feature.filesystem2.domain.FileSystem
import sos.content.fs.webviewasset.WebViewAssetFileSystem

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
	}
}
