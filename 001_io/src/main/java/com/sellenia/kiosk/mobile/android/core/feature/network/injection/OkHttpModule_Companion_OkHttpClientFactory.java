package com.sellenia.kiosk.mobile.android.core.feature.network.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class OkHttpModule_Companion_OkHttpClientFactory implements Provider {
  /**
   * Receives the ConnectionPool that this module provides separately. A null result throws
   * NullPointerException.
   */
  public static OkHttpClient OkHttpClient(ConnectionPool connectionPool, Context context) {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.Companion.OkHttpClient(connectionPool, context));
  }
}
