package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screen.resolution.ScreenResolutionWriter;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionWriter;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionWriter;
import sos.control.screen.resolution.mbx.MbxScreenResolutionWriter;

/**
 * Chooses the ScreenResolutionWriter through ScreenModule.Companion from three unresolved
 * providers: Mbx, Dn72 and Dn75. Unlike the reader binding, no Android candidate is passed, so the
 * module can only pick among these three or build something else itself. Nothing is resolved in
 * get(), and each call goes to the module again.
 */
public final class ScreenModule_Companion_ScreenResolutionWriterFactory implements Provider<ScreenResolutionWriter> {
  private final Provider<MbxScreenResolutionWriter> mbxScreenResolutionWriterProvider;

  /**
   * Holds the Dn72ScreenResolutionWriter provider and is passed as the second argument.
   */
  private final Provider<Dn72ScreenResolutionWriter> screenResolutionWriterProvider;

  /**
   * The Dn75 writer provider, passed last.
   */
  private final Provider<Dn75ScreenResolutionWriter> dn75ScreenResolutionWriterProvider;

  private ScreenModule_Companion_ScreenResolutionWriterFactory(
      Provider<MbxScreenResolutionWriter> mbxScreenResolutionWriterProvider,
      Provider<Dn72ScreenResolutionWriter> screenResolutionWriterProvider,
      Provider<Dn75ScreenResolutionWriter> dn75ScreenResolutionWriterProvider) {
    this.mbxScreenResolutionWriterProvider = mbxScreenResolutionWriterProvider;
    this.screenResolutionWriterProvider = screenResolutionWriterProvider;
    this.dn75ScreenResolutionWriterProvider = dn75ScreenResolutionWriterProvider;
  }

  @Override
  public ScreenResolutionWriter get() {
    // Arguments stay unresolved, so only the writer the module picks is constructed.
    return ScreenResolutionWriter(mbxScreenResolutionWriterProvider, screenResolutionWriterProvider, dn75ScreenResolutionWriterProvider);
  }

  public static ScreenModule_Companion_ScreenResolutionWriterFactory create(
      Provider<MbxScreenResolutionWriter> mbxScreenResolutionWriterProvider,
      Provider<Dn72ScreenResolutionWriter> screenResolutionWriterProvider,
      Provider<Dn75ScreenResolutionWriter> dn75ScreenResolutionWriterProvider) {
    return new ScreenModule_Companion_ScreenResolutionWriterFactory(mbxScreenResolutionWriterProvider, screenResolutionWriterProvider, dn75ScreenResolutionWriterProvider);
  }

  public static ScreenResolutionWriter ScreenResolutionWriter(
      Provider<MbxScreenResolutionWriter> mbxScreenResolutionWriterProvider,
      Provider<Dn72ScreenResolutionWriter> screenResolutionWriterProvider,
      Provider<Dn75ScreenResolutionWriter> dn75ScreenResolutionWriterProvider) {
    // A null writer from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ScreenModule.Companion.ScreenResolutionWriter(mbxScreenResolutionWriterProvider, screenResolutionWriterProvider, dn75ScreenResolutionWriterProvider));
  }
}
