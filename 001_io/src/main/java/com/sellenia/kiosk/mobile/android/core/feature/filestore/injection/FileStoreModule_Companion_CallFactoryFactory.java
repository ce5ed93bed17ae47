package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class FileStoreModule_Companion_CallFactoryFactory implements Provider {
  /**
   * Lazy delays creating the client until its first get(). A null result throws
   * NullPointerException.
   */
  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    return Preconditions.checkNotNullFromProvides(FileStoreModule.Companion.CallFactory(okHttpClient));
  }
}
