/*
 * Supplies the Engine value that both the video player manager factory and the preparator factory
 * resolve from a Provider<Engine>. get() resolves the preferred VideoPlayerEngine and a Boolean
 * device flag. It forwards the RemoteVlcPlayerFactory provider unresolved, which leaves any
 * resolving of the libVLC factory to VideoModule.Companion.Engine.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import dagger.internal.Preconditions;

import io.torronix.libvlc.RemoteVlcPlayerFactory;

import javax.inject.Provider;

import sos.dev.options.video.VideoPlayerEngine;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoModule_Companion_EngineFactory implements Provider<Engine> {
  private final Provider<VideoPlayerEngine> preferredEngineProvider;

  private final Provider<Boolean> isTpvDeviceProvider;

  private final Provider<RemoteVlcPlayerFactory> libVlcProvider;

  public VideoModule_Companion_EngineFactory(Provider<VideoPlayerEngine> preferredEngineProvider,
      Provider<Boolean> isTpvDeviceProvider, Provider<RemoteVlcPlayerFactory> libVlcProvider) {
    this.preferredEngineProvider = preferredEngineProvider;
    this.isTpvDeviceProvider = isTpvDeviceProvider;
    this.libVlcProvider = libVlcProvider;
  }

  @Override
  public Engine get() {
    // The Boolean from isTpvDeviceProvider is auto-unboxed into the boolean parameter. A null
    // Boolean binding would therefore throw a NullPointerException here, before the module method
    // is reached.
    return Engine(preferredEngineProvider.get(), isTpvDeviceProvider.get(), libVlcProvider);
  }

  public static VideoModule_Companion_EngineFactory create(
      Provider<VideoPlayerEngine> preferredEngineProvider,
      Provider<Boolean> isTpvDeviceProvider, Provider<RemoteVlcPlayerFactory> libVlcProvider) {
    return new VideoModule_Companion_EngineFactory(preferredEngineProvider, isTpvDeviceProvider, libVlcProvider);
  }

  public static Engine Engine(VideoPlayerEngine preferredEngine, boolean isTpvDevice,
      Provider<RemoteVlcPlayerFactory> libVlc) {
    // A null Engine from the module method is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(VideoModule.Companion.Engine(preferredEngine, isTpvDevice, libVlc));
  }
}
