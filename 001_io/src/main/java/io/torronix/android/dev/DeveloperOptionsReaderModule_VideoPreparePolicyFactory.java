package io.torronix.android.dev;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.dev.options.DeveloperOptions;
import sos.dev.options.video.VideoPreparePolicy;

public final class DeveloperOptionsReaderModule_VideoPreparePolicyFactory implements Provider<VideoPreparePolicy> {
  private final Provider<DeveloperOptions> optionsProvider;

  private DeveloperOptionsReaderModule_VideoPreparePolicyFactory(Provider<DeveloperOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public VideoPreparePolicy get() {
    return VideoPreparePolicy(optionsProvider.get());
  }

  public static DeveloperOptionsReaderModule_VideoPreparePolicyFactory create(Provider<DeveloperOptions> optionsProvider) {
    return new DeveloperOptionsReaderModule_VideoPreparePolicyFactory(optionsProvider);
  }

  public static VideoPreparePolicy VideoPreparePolicy(DeveloperOptions options) {
    return Preconditions.checkNotNullFromProvides(DeveloperOptionsReaderModule.INSTANCE.VideoPreparePolicy(options));
  }
}
