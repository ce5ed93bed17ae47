/*
 * Supplies ExoPlayer's MediaSource.Factory, built by ExoPlayerModule.Companion.MediaSourceFactory
 * from a resolved DataSource.Factory. Its input is the same type that
 * ExoPlayerModule_Companion_DataSourceFactoryFactory provides.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoPlayerModule_Companion_MediaSourceFactoryFactory implements Provider<MediaSource.Factory> {
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public ExoPlayerModule_Companion_MediaSourceFactoryFactory(
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public MediaSource.Factory get() {
    // Each get() resolves the data source factory and calls the module method again. Any sharing
    // must come from the provider passed in.
    return MediaSourceFactory(dataSourceFactoryProvider.get());
  }

  public static ExoPlayerModule_Companion_MediaSourceFactoryFactory create(
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new ExoPlayerModule_Companion_MediaSourceFactoryFactory(dataSourceFactoryProvider);
  }

  public static MediaSource.Factory MediaSourceFactory(DataSource.Factory dataSourceFactory) {
    // A null from the module method becomes an exception here rather than a null binding.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.Companion.MediaSourceFactory(dataSourceFactory));
  }
}
