/*
 * Chooses the KioskExtension for infrared lock handling from six vendor-specific candidates. get()
 * does not resolve its inputs; it hands the providers themselves to the module method. Only the
 * candidates that method actually calls get() on are constructed, and the rest are never built.
 * create stores the providers, and the static IrLockKioskExtension forwards them and rejects a
 * null choice.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection;

import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.BenqKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PanasonicKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.PhilipsTvKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.SharpKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.VestelKioskExtension;
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.application.XbhKioskExtension;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.kiosk.KioskExtension;

public final class KioskModule_Companion_IrLockKioskExtensionFactory implements Provider<KioskExtension> {
  /**
   * This and the five fields below stay unresolved Providers for the factory's whole lifetime.
   * None of them is called inside this class.
   */
  private final Provider<PanasonicKioskExtension> panasonicKioskExtension;

  private final Provider<BenqKioskExtension> benqKioskExtension;

  private final Provider<XbhKioskExtension> xbhKioskExtension;

  private final Provider<SharpKioskExtension> sharpKioskExtension;

  private final Provider<PhilipsTvKioskExtension> philipsTvKioskExtension;

  private final Provider<VestelKioskExtension> vestelKioskExtension;

  /**
   * The constructor only stores the six providers, so creating the factory builds no extension and
   * touches no device.
   */
  private KioskModule_Companion_IrLockKioskExtensionFactory(Provider<PanasonicKioskExtension> panasonicKioskExtension, Provider<BenqKioskExtension> benqKioskExtension, Provider<XbhKioskExtension> xbhKioskExtension, Provider<SharpKioskExtension> sharpKioskExtension, Provider<PhilipsTvKioskExtension> philipsTvKioskExtension, Provider<VestelKioskExtension> vestelKioskExtension) {
    this.panasonicKioskExtension = panasonicKioskExtension;
    this.benqKioskExtension = benqKioskExtension;
    this.xbhKioskExtension = xbhKioskExtension;
    this.sharpKioskExtension = sharpKioskExtension;
    this.philipsTvKioskExtension = philipsTvKioskExtension;
    this.vestelKioskExtension = vestelKioskExtension;
  }

  @Override
  public KioskExtension get() {
    // Passing providers rather than instances defers construction to the module method. Selecting
    // one extension does not force the other five to be built.
    return IrLockKioskExtension(panasonicKioskExtension, benqKioskExtension, xbhKioskExtension, sharpKioskExtension, philipsTvKioskExtension, vestelKioskExtension);
  }

  /**
   * This static entry point is the only way to obtain an instance, because the constructor is
   * private.
   */
  public static KioskModule_Companion_IrLockKioskExtensionFactory create(Provider<PanasonicKioskExtension> panasonicKioskExtension, Provider<BenqKioskExtension> benqKioskExtension, Provider<XbhKioskExtension> xbhKioskExtension, Provider<SharpKioskExtension> sharpKioskExtension, Provider<PhilipsTvKioskExtension> philipsTvKioskExtension, Provider<VestelKioskExtension> vestelKioskExtension) {
    return new KioskModule_Companion_IrLockKioskExtensionFactory(panasonicKioskExtension, benqKioskExtension, xbhKioskExtension, sharpKioskExtension, philipsTvKioskExtension, vestelKioskExtension);
  }

  /**
   * Can be called directly when the caller holds the providers but no factory. The six parameters
   * have distinct types, so a swapped argument fails to compile.
   */
  public static KioskExtension IrLockKioskExtension(
      Provider<PanasonicKioskExtension> panasonicKioskExtension,
      Provider<BenqKioskExtension> benqKioskExtension,
      Provider<XbhKioskExtension> xbhKioskExtension,
      Provider<SharpKioskExtension> sharpKioskExtension,
      Provider<PhilipsTvKioskExtension> philipsTvKioskExtension,
      Provider<VestelKioskExtension> vestelKioskExtension) {
    // The chosen extension must be non-null. A null return throws NullPointerException here rather
    // than failing later at the injection site.
    return Preconditions.checkNotNullFromProvides(KioskModule.Companion.IrLockKioskExtension(panasonicKioskExtension, benqKioskExtension, xbhKioskExtension, sharpKioskExtension, philipsTvKioskExtension, vestelKioskExtension));
  }
}
