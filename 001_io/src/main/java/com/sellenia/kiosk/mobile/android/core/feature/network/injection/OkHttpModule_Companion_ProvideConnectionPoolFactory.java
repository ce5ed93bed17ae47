/*
 * Provides the OkHttp ConnectionPool from a module method that takes no inputs. This factory holds
 * no state, and each get() calls that method again.
 */
package com.sellenia.kiosk.mobile.android.core.feature.network.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ConnectionPool;

public final class OkHttpModule_Companion_ProvideConnectionPoolFactory implements Provider<ConnectionPool> {
  /**
   * With no fields, every instance behaves identically.
   */
  private OkHttpModule_Companion_ProvideConnectionPoolFactory() {
  }

  @Override
  public ConnectionPool get() {
    return provideConnectionPool();
  }

  public static OkHttpModule_Companion_ProvideConnectionPoolFactory create() {
    return new OkHttpModule_Companion_ProvideConnectionPoolFactory();
  }

  public static ConnectionPool provideConnectionPool() {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.Companion.provideConnectionPool());
  }
}
