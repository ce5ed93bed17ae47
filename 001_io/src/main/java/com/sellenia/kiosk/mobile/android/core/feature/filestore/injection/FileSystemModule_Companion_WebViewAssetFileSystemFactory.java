package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.android.app.init.webkit.WebViewManager;
import io.torronix.android.feature.filesystem2.application.FileSystemImpl;

import javax.inject.Provider;

import sos.content.fs.webviewasset.WebViewAssetFileSystem;

public final class FileSystemModule_Companion_WebViewAssetFileSystemFactory implements Provider {
  /**
   * Needs the WebView manager, the file system and the context together. A null result throws
   * NullPointerException at injection instead of at first use.
   */
  public static WebViewAssetFileSystem WebViewAssetFileSystem(WebViewManager webViewManager,
      FileSystemImpl fileSystemImpl, Context context) {
    return Preconditions.checkNotNullFromProvides(FileSystemModule.Companion.WebViewAssetFileSystem(webViewManager, fileSystemImpl, context));
  }
}
