/*
 * Builds a WebViewAssetFileSystem from a WebViewManager, a FileSystemImpl and an Android Context.
 * create captures the three providers, and get() resolves all three before the module method runs.
 * The static method forwards the instances and rejects a null result.
 */
package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.android.app.init.webkit.WebViewManager;
import io.torronix.android.feature.filesystem2.application.FileSystemImpl;

import javax.inject.Provider;

import sos.content.fs.webviewasset.WebViewAssetFileSystem;

public final class FileSystemModule_Companion_WebViewAssetFileSystemFactory implements Provider<WebViewAssetFileSystem> {
  private final Provider<WebViewManager> webViewManagerProvider;
  private final Provider<FileSystemImpl> fileSystemImplProvider;
  private final Provider<Context> contextProvider;

  private FileSystemModule_Companion_WebViewAssetFileSystemFactory(Provider<WebViewManager> webViewManagerProvider, Provider<FileSystemImpl> fileSystemImplProvider, Provider<Context> contextProvider) {
    this.webViewManagerProvider = webViewManagerProvider;
    this.fileSystemImplProvider = fileSystemImplProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewAssetFileSystem get() {
    // Arguments are resolved left to right, so the WebViewManager is obtained first and the
    // Context last. A provider that throws stops the later ones from being called.
    return WebViewAssetFileSystem(webViewManagerProvider.get(), fileSystemImplProvider.get(), contextProvider.get());
  }

  public static FileSystemModule_Companion_WebViewAssetFileSystemFactory create(Provider<WebViewManager> webViewManagerProvider, Provider<FileSystemImpl> fileSystemImplProvider, Provider<Context> contextProvider) {
    return new FileSystemModule_Companion_WebViewAssetFileSystemFactory(webViewManagerProvider, fileSystemImplProvider, contextProvider);
  }

  /**
   * Callers that already hold all three instances can call this directly. A null return from the
   * module method throws NullPointerException.
   */
  public static WebViewAssetFileSystem WebViewAssetFileSystem(WebViewManager webViewManager,
      FileSystemImpl fileSystemImpl, Context context) {
    return Preconditions.checkNotNullFromProvides(FileSystemModule.Companion.WebViewAssetFileSystem(webViewManager, fileSystemImpl, context));
  }
}
