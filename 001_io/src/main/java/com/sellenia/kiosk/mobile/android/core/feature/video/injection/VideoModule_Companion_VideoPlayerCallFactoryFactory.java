/*
 * Provides an OkHttpClient produced by VideoModule.Companion.VideoPlayerCallFactory from another
 * resolved OkHttpClient. The input and the output have the same type.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoModule_Companion_VideoPlayerCallFactoryFactory implements Provider<OkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  public VideoModule_Companion_VideoPlayerCallFactoryFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The input client is resolved on every get(), and the module method runs again each time.
    return VideoPlayerCallFactory(clientProvider.get());
  }

  public static VideoModule_Companion_VideoPlayerCallFactoryFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new VideoModule_Companion_VideoPlayerCallFactoryFactory(clientProvider);
  }

  public static OkHttpClient VideoPlayerCallFactory(OkHttpClient client) {
    // A null result throws rather than being provided.
    return Preconditions.checkNotNullFromProvides(VideoModule.Companion.VideoPlayerCallFactory(client));
  }
}
