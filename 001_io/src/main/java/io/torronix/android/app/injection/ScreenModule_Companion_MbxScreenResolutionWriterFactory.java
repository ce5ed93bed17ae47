/*
 * Builds the MbxScreenResolutionWriter by resolving its Factory and handing it to
 * ScreenModule.Companion. The result is what the general ScreenResolutionWriter binding can
 * receive through its Mbx provider.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screen.resolution.mbx.MbxScreenResolutionWriter;

public final class ScreenModule_Companion_MbxScreenResolutionWriterFactory implements Provider<MbxScreenResolutionWriter> {
  private final Provider<MbxScreenResolutionWriter.Factory> factoryProvider;

  private ScreenModule_Companion_MbxScreenResolutionWriterFactory(
      Provider<MbxScreenResolutionWriter.Factory> factoryProvider) {
    // This is the provider of the factory, not of the writer; it is resolved on every get().
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MbxScreenResolutionWriter get() {
    // The factory lookup and the module call repeat per request, because no writer is stored here.
    return MbxScreenResolutionWriter(factoryProvider.get());
  }

  public static ScreenModule_Companion_MbxScreenResolutionWriterFactory create(
      Provider<MbxScreenResolutionWriter.Factory> factoryProvider) {
    return new ScreenModule_Companion_MbxScreenResolutionWriterFactory(factoryProvider);
  }

  public static MbxScreenResolutionWriter MbxScreenResolutionWriter(
      MbxScreenResolutionWriter.Factory factory) {
    // A null writer from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenModule.Companion.MbxScreenResolutionWriter(factory));
  }
}
