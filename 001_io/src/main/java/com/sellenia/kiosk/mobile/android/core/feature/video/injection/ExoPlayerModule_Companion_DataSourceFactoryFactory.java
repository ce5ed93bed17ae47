/*
 * Supplies ExoPlayer's DataSource.Factory by resolving an Android Context and an OkHttp
 * Call.Factory and passing both to ExoPlayerModule.Companion.DataSourceFactory. Both dependencies
 * are fetched from their providers on every get(), so any reuse has to come from how those
 * providers behave.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoPlayerModule_Companion_DataSourceFactoryFactory implements Provider<DataSource.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  public ExoPlayerModule_Companion_DataSourceFactoryFactory(Provider<Context> contextProvider,
      Provider<Call.Factory> callFactoryProvider) {
    this.contextProvider = contextProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public DataSource.Factory get() {
    // The Context is resolved before the Call.Factory, and both are concrete objects by the time
    // the module method runs.
    return DataSourceFactory(contextProvider.get(), callFactoryProvider.get());
  }

  public static ExoPlayerModule_Companion_DataSourceFactoryFactory create(
      Provider<Context> contextProvider, Provider<Call.Factory> callFactoryProvider) {
    return new ExoPlayerModule_Companion_DataSourceFactoryFactory(contextProvider, callFactoryProvider);
  }

  public static DataSource.Factory DataSourceFactory(Context context, Call.Factory callFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so this never yields a
    // null factory.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.Companion.DataSourceFactory(context, callFactory));
  }
}
