package com.sellenia.kiosk.mobile.android.core.feature.network.injection;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpModule_Companion_CallFactoryFactory implements Provider {
  /**
   * The client is resolved through Lazy, so it is created on the first get() and reused after
   * that. A null return throws NullPointerException.
   */
  public static Call.Factory CallFactory(Lazy<OkHttpClient> okHttpClient) {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.Companion.CallFactory(okHttpClient));
  }
}
