package io.torronix.android.dev;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.dev.options.DeveloperOptions;
import sos.dev.options.video.VideoPlayerEngine;

public final class DeveloperOptionsReaderModule_VideoPlayerEngineFactory implements Provider<VideoPlayerEngine> {
  private final Provider<DeveloperOptions> optionsProvider;

  private DeveloperOptionsReaderModule_VideoPlayerEngineFactory(Provider<DeveloperOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public VideoPlayerEngine get() {
    return VideoPlayerEngine(optionsProvider.get());
  }

  public static DeveloperOptionsReaderModule_VideoPlayerEngineFactory create(Provider<DeveloperOptions> optionsProvider) {
    return new DeveloperOptionsReaderModule_VideoPlayerEngineFactory(optionsProvider);
  }

  public static VideoPlayerEngine VideoPlayerEngine(DeveloperOptions options) {
    return Preconditions.checkNotNullFromProvides(DeveloperOptionsReaderModule.INSTANCE.VideoPlayerEngine(options));
  }
}
