package io.torronix.android.dev;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.dev.options.DeveloperOptions;
import sos.dev.options.video.ExtensionRendererMode;

public final class DeveloperOptionsReaderModule_ExtensionRendererModeFactory implements Provider<ExtensionRendererMode> {
  private final Provider<DeveloperOptions> optionsProvider;

  private DeveloperOptionsReaderModule_ExtensionRendererModeFactory(Provider<DeveloperOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public ExtensionRendererMode get() {
    return ExtensionRendererMode(optionsProvider.get());
  }

  public static DeveloperOptionsReaderModule_ExtensionRendererModeFactory create(Provider<DeveloperOptions> optionsProvider) {
    return new DeveloperOptionsReaderModule_ExtensionRendererModeFactory(optionsProvider);
  }

  public static ExtensionRendererMode ExtensionRendererMode(DeveloperOptions options) {
    return Preconditions.checkNotNullFromProvides(DeveloperOptionsReaderModule.INSTANCE.ExtensionRendererMode(options));
  }
}
