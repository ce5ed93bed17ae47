package io.torronix.android.app.injection;

import androidx.webkit.WebViewAssetLoader;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;

import javax.inject.Provider;

/**
 * Supplies a WebViewAssetLoader built from the resolved FileSystem by
 * WebViewModule.Companion.FileSystemWebViewAssetLoader. A null loader is rejected.
 */
public final class WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory implements Provider<WebViewAssetLoader> {
  private final Provider<FileSystem> fileSystemProvider;

  private WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory(Provider<FileSystem> fileSystemProvider) {
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public WebViewAssetLoader get() {
    // The FileSystem is resolved and the module invoked on every get. This class keeps no loader.
    return FileSystemWebViewAssetLoader(fileSystemProvider.get());
  }

  public static WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory create(Provider<FileSystem> fileSystemProvider) {
    return new WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory(fileSystemProvider);
  }

  public static WebViewAssetLoader FileSystemWebViewAssetLoader(FileSystem fileSystem) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.FileSystemWebViewAssetLoader(fileSystem));
  }
}
