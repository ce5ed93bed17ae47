/*
 * Supplies the file-store OkHttpClient. The module method receives an already built client
 * together with the CleartextTrafficManager and returns the client to use. Both inputs are
 * resolved on every get(), and this class caches nothing, so each call asks the module method
 * again.
 */
package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection;

import dagger.internal.Preconditions;

import io.torronix.android.net.CleartextTrafficManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FileStoreModule_Companion_OkHttpClient$app_releaseFactory implements Provider<OkHttpClient> {
  /**
   * This is the base client, resolved once per get() and passed as the first argument.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<CleartextTrafficManager> cleartextTrafficManagerProvider;

  private FileStoreModule_Companion_OkHttpClient$app_releaseFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<CleartextTrafficManager> cleartextTrafficManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.cleartextTrafficManagerProvider = cleartextTrafficManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the client is obtained before the
    // CleartextTrafficManager. If the first provider throws, the second is never called.
    return OkHttpClient$app_release(okHttpClientProvider.get(), cleartextTrafficManagerProvider.get());
  }

  public static FileStoreModule_Companion_OkHttpClient$app_releaseFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<CleartextTrafficManager> cleartextTrafficManagerProvider) {
    return new FileStoreModule_Companion_OkHttpClient$app_releaseFactory(okHttpClientProvider, cleartextTrafficManagerProvider);
  }

  public static OkHttpClient OkHttpClient$app_release(OkHttpClient okHttpClient,
      CleartextTrafficManager cleartextTrafficManager) {
    // A null result from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FileStoreModule.Companion.OkHttpClient$app_release(okHttpClient, cleartextTrafficManager));
  }
}
