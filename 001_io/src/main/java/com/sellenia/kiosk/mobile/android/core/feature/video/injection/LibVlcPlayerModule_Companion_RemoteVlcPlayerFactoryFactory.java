/*
 * Supplies the libVLC RemoteVlcPlayerFactory by passing a resolved Android Context to
 * LibVlcPlayerModule.Companion.RemoteVlcPlayerFactory. It provides the type that
 * VideoModule_Companion_EngineFactory takes as a provider, and that factory forwards the provider
 * without resolving it.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.libvlc.RemoteVlcPlayerFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibVlcPlayerModule_Companion_RemoteVlcPlayerFactoryFactory implements Provider<RemoteVlcPlayerFactory> {
  private final Provider<Context> contextProvider;

  public LibVlcPlayerModule_Companion_RemoteVlcPlayerFactoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteVlcPlayerFactory get() {
    // The Context is resolved on every call, and a new module call is made each time.
    return RemoteVlcPlayerFactory(contextProvider.get());
  }

  public static LibVlcPlayerModule_Companion_RemoteVlcPlayerFactoryFactory create(
      Provider<Context> contextProvider) {
    return new LibVlcPlayerModule_Companion_RemoteVlcPlayerFactoryFactory(contextProvider);
  }

  public static RemoteVlcPlayerFactory RemoteVlcPlayerFactory(Context context) {
    // A null result from the module method throws instead of being provided.
    return Preconditions.checkNotNullFromProvides(LibVlcPlayerModule.Companion.RemoteVlcPlayerFactory(context));
  }
}
