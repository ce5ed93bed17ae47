package io.torronix.android.dev;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.dev.options.DeveloperOptions;
import sos.dev.options.video.VideoSurface;

public final class DeveloperOptionsReaderModule_VideoSurfaceFactory implements Provider<VideoSurface> {
  private final Provider<DeveloperOptions> optionsProvider;

  private DeveloperOptionsReaderModule_VideoSurfaceFactory(Provider<DeveloperOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public VideoSurface get() {
    return VideoSurface(optionsProvider.get());
  }

  public static DeveloperOptionsReaderModule_VideoSurfaceFactory create(Provider<DeveloperOptions> optionsProvider) {
    return new DeveloperOptionsReaderModule_VideoSurfaceFactory(optionsProvider);
  }

  public static VideoSurface VideoSurface(DeveloperOptions options) {
    return Preconditions.checkNotNullFromProvides(DeveloperOptionsReaderModule.INSTANCE.VideoSurface(options));
  }
}
