package io.torronix.android.dev;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.dev.options.DeveloperOptions;
import sos.dev.options.webkit.WebViewImplementation;

public final class DeveloperOptionsReaderModule_WebViewImplementationFactory implements Provider<WebViewImplementation> {
  private final Provider<DeveloperOptions> optionsProvider;

  private DeveloperOptionsReaderModule_WebViewImplementationFactory(Provider<DeveloperOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public WebViewImplementation get() {
    return WebViewImplementation(optionsProvider.get());
  }

  public static DeveloperOptionsReaderModule_WebViewImplementationFactory create(Provider<DeveloperOptions> optionsProvider) {
    return new DeveloperOptionsReaderModule_WebViewImplementationFactory(optionsProvider);
  }

  public static WebViewImplementation WebViewImplementation(DeveloperOptions options) {
    return Preconditions.checkNotNullFromProvides(DeveloperOptionsReaderModule.INSTANCE.WebViewImplementation(options));
  }
}
