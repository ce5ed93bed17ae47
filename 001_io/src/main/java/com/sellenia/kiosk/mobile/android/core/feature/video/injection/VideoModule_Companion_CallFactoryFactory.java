/*
 * Supplies an OkHttp Call.Factory built by VideoModule.Companion.CallFactory. get() forwards the
 * OkHttpClient provider itself rather than a resolved client, so the module method controls when,
 * or whether, the client is obtained.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoModule_Companion_CallFactoryFactory implements Provider<Call.Factory> {
  private final Provider<OkHttpClient> clientProvider;

  public VideoModule_Companion_CallFactoryFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Call.Factory get() {
    return CallFactory(clientProvider);
  }

  public static VideoModule_Companion_CallFactoryFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new VideoModule_Companion_CallFactoryFactory(clientProvider);
  }

  // Throws if the module method returns null.
  public static Call.Factory CallFactory(Provider<OkHttpClient> client) {
    return Preconditions.checkNotNullFromProvides(VideoModule.Companion.CallFactory(client));
  }
}
