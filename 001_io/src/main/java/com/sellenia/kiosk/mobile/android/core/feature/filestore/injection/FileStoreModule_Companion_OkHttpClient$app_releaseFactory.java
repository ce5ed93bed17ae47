package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection;

import dagger.internal.Preconditions;

import io.torronix.android.net.CleartextTrafficManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FileStoreModule_Companion_OkHttpClient$app_releaseFactory implements Provider {
  /**
   * Takes an existing client and the cleartext manager and returns the file-store client. A null
   * return throws NullPointerException here rather than reaching consumers.
   */
  public static OkHttpClient OkHttpClient$app_release(OkHttpClient okHttpClient,
      CleartextTrafficManager cleartextTrafficManager) {
    return Preconditions.checkNotNullFromProvides(FileStoreModule.Companion.OkHttpClient$app_release(okHttpClient, cleartextTrafficManager));
  }
}
