package io.torronix.android.app.injection;

import androidx.webkit.WebViewAssetLoader;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;

import javax.inject.Provider;

public final class WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory implements Provider {
  /**
   * Builds the asset loader over the given FileSystem; a null loader throws NullPointerException.
   */
  public static WebViewAssetLoader FileSystemWebViewAssetLoader(FileSystem fileSystem) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.FileSystemWebViewAssetLoader(fileSystem));
  }
}
