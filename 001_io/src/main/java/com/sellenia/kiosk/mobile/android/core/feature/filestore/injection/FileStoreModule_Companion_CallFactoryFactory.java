/*
 * Builds the Call.Factory for file-store code and hands the module method a lazily resolved
 * OkHttpClient instead of a built one. As a result, the client is only requested from its provider
 * once the returned factory first reads it.
 */
package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class FileStoreModule_Companion_CallFactoryFactory implements Provider<Call.Factory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private FileStoreModule_Companion_CallFactoryFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Call.Factory get() {
    // Each get() wraps the provider in a new DoubleCheck.lazy. Repeated get() calls therefore
    // never share a memoized client through this class.
    return CallFactory(DoubleCheck.lazy(okHttpClientProvider));
  }

  public static FileStoreModule_Companion_CallFactoryFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new FileStoreModule_Companion_CallFactoryFactory(okHttpClientProvider);
  }

  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    // If the module method returns null, a NullPointerException is thrown here instead of null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(FileStoreModule.Companion.CallFactory(okHttpClient));
  }
}
