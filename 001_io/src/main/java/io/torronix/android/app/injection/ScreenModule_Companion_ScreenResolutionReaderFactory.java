package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screen.resolution.ScreenResolutionReader;
import sos.control.screen.resolution.android.AndroidScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn72ScreenResolutionReader;
import sos.control.screen.resolution.giada.Dn75ScreenResolutionReader;
import sos.control.screen.resolution.mbx.MbxScreenResolutionReader;

/**
 * Chooses the ScreenResolutionReader through ScreenModule.Companion, which receives four
 * unresolved providers: Android, Mbx, Dn72 and Dn75. Because get() resolves none of them, only the
 * reader the module selects is constructed. A reader whose construction would fail on a given
 * device, such as the Mbx one built from its own factory, is not touched unless the module asks
 * for it. Each get() calls the module again, and the static ScreenResolutionReader method holds
 * the null check shared with direct callers.
 */
public final class ScreenModule_Companion_ScreenResolutionReaderFactory implements Provider<ScreenResolutionReader> {
  /**
   * The Android reader provider, forwarded as the module's first argument.
   */
  private final Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider;

  /**
   * Usually filled by the Mbx reader binding above, which in turn needs
   * MbxScreenResolutionReader.Factory; none of that runs unless this provider is called.
   */
  private final Provider<MbxScreenResolutionReader> mbxScreenResolutionReaderProvider;

  /**
   * Despite its general name, this field holds the Dn72ScreenResolutionReader provider and is
   * passed as the third argument.
   */
  private final Provider<Dn72ScreenResolutionReader> screenResolutionReaderProvider;

  /**
   * The Dn75 reader provider, passed last.
   */
  private final Provider<Dn75ScreenResolutionReader> dn75ScreenResolutionReaderProvider;

  private ScreenModule_Companion_ScreenResolutionReaderFactory(
      Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider,
      Provider<MbxScreenResolutionReader> mbxScreenResolutionReaderProvider,
      Provider<Dn72ScreenResolutionReader> screenResolutionReaderProvider,
      Provider<Dn75ScreenResolutionReader> dn75ScreenResolutionReaderProvider) {
    this.androidScreenResolutionReaderProvider = androidScreenResolutionReaderProvider;
    this.mbxScreenResolutionReaderProvider = mbxScreenResolutionReaderProvider;
    this.screenResolutionReaderProvider = screenResolutionReaderProvider;
    this.dn75ScreenResolutionReaderProvider = dn75ScreenResolutionReaderProvider;
  }

  @Override
  public ScreenResolutionReader get() {
    // The providers go through in Android, Mbx, Dn72, Dn75 order, matching the static method;
    // their distinct generic types make a swap a compile error.
    return ScreenResolutionReader(androidScreenResolutionReaderProvider, mbxScreenResolutionReaderProvider, screenResolutionReaderProvider, dn75ScreenResolutionReaderProvider);
  }

  public static ScreenModule_Companion_ScreenResolutionReaderFactory create(
      Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider,
      Provider<MbxScreenResolutionReader> mbxScreenResolutionReaderProvider,
      Provider<Dn72ScreenResolutionReader> screenResolutionReaderProvider,
      Provider<Dn75ScreenResolutionReader> dn75ScreenResolutionReaderProvider) {
    return new ScreenModule_Companion_ScreenResolutionReaderFactory(androidScreenResolutionReaderProvider, mbxScreenResolutionReaderProvider, screenResolutionReaderProvider, dn75ScreenResolutionReaderProvider);
  }

  public static ScreenResolutionReader ScreenResolutionReader(
      Provider<AndroidScreenResolutionReader> androidScreenResolutionReaderProvider,
      Provider<MbxScreenResolutionReader> mbxScreenResolutionReaderProvider,
      Provider<Dn72ScreenResolutionReader> screenResolutionReaderProvider,
      Provider<Dn75ScreenResolutionReader> dn75ScreenResolutionReaderProvider) {
    // Throws NullPointerException if the module returns null, so a missing reader shows up where
    // the reader is injected.
    return Preconditions.checkNotNullFromProvides(ScreenModule.Companion.ScreenResolutionReader(androidScreenResolutionReaderProvider, mbxScreenResolutionReaderProvider, screenResolutionReaderProvider, dn75ScreenResolutionReaderProvider));
  }
}
