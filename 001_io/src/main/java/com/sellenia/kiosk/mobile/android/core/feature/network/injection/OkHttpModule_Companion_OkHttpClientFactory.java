/*
 * Builds the application OkHttpClient from a ConnectionPool and a Context, both resolved whenever
 * get() is called. create stores their providers, and get() resolves the pool first and the
 * Context second. The static OkHttpClient forwards both to the module method.
 */
package com.sellenia.kiosk.mobile.android.core.feature.network.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class OkHttpModule_Companion_OkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<ConnectionPool> connectionPoolProvider;
  private final Provider<Context> contextProvider;

  private OkHttpModule_Companion_OkHttpClientFactory(Provider<ConnectionPool> connectionPoolProvider, Provider<Context> contextProvider) {
    this.connectionPoolProvider = connectionPoolProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // If the pool provider throws, the Context is never requested.
    return OkHttpClient(connectionPoolProvider.get(), contextProvider.get());
  }

  public static OkHttpModule_Companion_OkHttpClientFactory create(Provider<ConnectionPool> connectionPoolProvider, Provider<Context> contextProvider) {
    return new OkHttpModule_Companion_OkHttpClientFactory(connectionPoolProvider, contextProvider);
  }

  public static OkHttpClient OkHttpClient(ConnectionPool connectionPool, Context context) {
    // A null client from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.Companion.OkHttpClient(connectionPool, context));
  }
}
