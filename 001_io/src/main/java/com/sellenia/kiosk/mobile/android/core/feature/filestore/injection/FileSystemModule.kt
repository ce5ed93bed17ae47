/*
 * Provides the file system that serves local files to the WebView as assets, plus the volume
 * manager for content-scheme volumes. WebViewAssetFileSystem delegates to FileSystemImpl and is
 * rooted at a content URI built from the local file provider's authority and that authority's uri
 * prefix. Asset URIs are created only when the resolved WebView implementation is not XWALK. The
 * volume manager has no scope annotation, so each injection creates a new instance, and its
 * coroutine work runs in GlobalScope.
 */
package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.migration.DisableInstallInCheck
import io.torronix.android.app.init.webkit.ResolvedWebViewImplementation
import io.torronix.android.app.init.webkit.WebViewManager
import io.torronix.android.feature.filesystem.platform.LocalFileContentProvider
import io.torronix.android.feature.filesystem2.application.FileSystemImpl
import io.torronix.android.feature.filesystem2.domain.VolumeManager
import io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager
import io.torronix.android.feature.filesystem2.platform.SosFileProvider
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import sos.content.fs.webviewasset.WebViewAssetFileSystem

@InstallIn(SingletonComponent::class)
@Module
@DisableInstallInCheck
interface FileSystemModule {

    companion object {

        @Provides
        @Singleton
        fun WebViewAssetFileSystem(
            webViewManager: WebViewManager,
            delegatedFileSystem: FileSystemImpl,
            context: Context,
        ): WebViewAssetFileSystem {
            val contentProvider = LocalFileContentProvider.authority(context)
            val uriPrefix = SosFileProvider.getUriPrefix(contentProvider)
            val sourceUri = Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(contentProvider)
                .appendPath(uriPrefix)
                .build()

            val xWalkEmbedded = webViewManager.implementation == ResolvedWebViewImplementation.XWALK
            // Unlike sourceUri, this asset path holds only the authority and not the uri prefix.
            val prefix = "/content/$contentProvider/"
            return WebViewAssetFileSystem(
                delegate = delegatedFileSystem,
                context = context,
                assetPath = prefix,
                baseContentUri = sourceUri,
                // Crosswalk doesn't go through the asset loader: it keeps the content uris.
                createAssetUris = !xWalkEmbedded
            )
        }
        @Provides
        fun provideVolumeManager(volumeManagerFactory: AndroidVolumeManager.Factory): VolumeManager = volumeManagerFactory.create(
            scheme = "content",
            pathPrefix = "",
            coroutineScope = GlobalScope
        )
    }
}
