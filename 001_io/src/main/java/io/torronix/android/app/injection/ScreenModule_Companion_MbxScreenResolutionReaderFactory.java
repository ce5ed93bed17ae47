/*
 * Builds the MbxScreenResolutionReader by resolving its Factory and handing it to
 * ScreenModule.Companion. The reader produced here is what the general ScreenResolutionReader
 * binding can receive through its Mbx provider.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screen.resolution.mbx.MbxScreenResolutionReader;

public final class ScreenModule_Companion_MbxScreenResolutionReaderFactory implements Provider<MbxScreenResolutionReader> {
  private final Provider<MbxScreenResolutionReader.Factory> factoryProvider;

  private ScreenModule_Companion_MbxScreenResolutionReaderFactory(
      Provider<MbxScreenResolutionReader.Factory> factoryProvider) {
    // This is the provider of the factory, not of the reader; it is resolved on every get().
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MbxScreenResolutionReader get() {
    // Both the factory lookup and the module call repeat per request, because nothing is cached.
    return MbxScreenResolutionReader(factoryProvider.get());
  }

  public static ScreenModule_Companion_MbxScreenResolutionReaderFactory create(
      Provider<MbxScreenResolutionReader.Factory> factoryProvider) {
    return new ScreenModule_Companion_MbxScreenResolutionReaderFactory(factoryProvider);
  }

  public static MbxScreenResolutionReader MbxScreenResolutionReader(
      MbxScreenResolutionReader.Factory factory) {
    // A null reader from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenModule.Companion.MbxScreenResolutionReader(factory));
  }
}
