/*
 * Supplies the DisplayPower used by the app by letting
 * CcPowerModule.Companion_2.DisplayPowerDelegate pick among an Android implementation, an Android
 * TV one built from a factory, and seven vendor delegates: Philips, Sugarcane, Panasonic, Sharp,
 * Benq, Xbh and Vestel. Only the AndroidTvDisplayPower.Factory is resolved on each get; the eight
 * other candidates stay wrapped in providers, so the cost or failure of building one is incurred
 * only if the module method calls get on it. Nothing is kept here, so every get call runs the
 * selection again.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.power.DisplayPower;
import sos.control.power.display.android.AndroidDisplayPower;
import sos.control.power.display.android.AndroidTvDisplayPower;
import sos.control.power.display.benq.BenqDisplayPowerDelegate;
import sos.control.power.display.panasonic.PanasonicDisplayPowerDelegate;
import sos.control.power.display.philips.PhilipsDisplayPowerDelegate;
import sos.control.power.display.philips.SugarcaneDisplayPowerDelegate;
import sos.control.power.display.sharp.SharpDisplayPowerDelegate;
import sos.control.power.display.vestel.VestelDisplayPowerDelegate;
import sos.control.power.display.xbh.XbhDisplayPowerDelegate;

public final class CcPowerModule_Companion_DisplayPowerDelegateFactory implements Provider<DisplayPower> {
  /**
   * Provider for the plain Android implementation, passed unresolved like the vendor delegates.
   */
  private final Provider<AndroidDisplayPower> lazyAndroidDisplayPowerManager;

  /**
   * The one dependency resolved eagerly: the module receives a ready
   * AndroidTvDisplayPower.Factory, not a provider, so that factory is obtained on every get even
   * when another delegate is chosen.
   */
  private final Provider<AndroidTvDisplayPower.Factory> androidTvDisplayPowerFactoryProvider;

  private final Provider<PhilipsDisplayPowerDelegate> lazyPhilipsPowerController;

  private final Provider<SugarcaneDisplayPowerDelegate> lazySugarcaneDisplayPowerManager;

  private final Provider<PanasonicDisplayPowerDelegate> lazyPanasonicDisplayPowerManager;

  private final Provider<SharpDisplayPowerDelegate> lazySharpPowerController;

  private final Provider<BenqDisplayPowerDelegate> lazyBenqDisplayPowerManager;

  private final Provider<XbhDisplayPowerDelegate> lazyXbhDisplayPowerManager;

  private final Provider<VestelDisplayPowerDelegate> lazyVestelDisplayPowerManager;

  /**
   * Each parameter has a distinct type, so passing them in a different order does not compile; the
   * order matches the module method.
   */
  private CcPowerModule_Companion_DisplayPowerDelegateFactory(Provider<AndroidDisplayPower> lazyAndroidDisplayPowerManager, Provider<AndroidTvDisplayPower.Factory> androidTvDisplayPowerFactoryProvider, Provider<PhilipsDisplayPowerDelegate> lazyPhilipsPowerController, Provider<SugarcaneDisplayPowerDelegate> lazySugarcaneDisplayPowerManager, Provider<PanasonicDisplayPowerDelegate> lazyPanasonicDisplayPowerManager, Provider<SharpDisplayPowerDelegate> lazySharpPowerController, Provider<BenqDisplayPowerDelegate> lazyBenqDisplayPowerManager, Provider<XbhDisplayPowerDelegate> lazyXbhDisplayPowerManager, Provider<VestelDisplayPowerDelegate> lazyVestelDisplayPowerManager) {
    this.lazyAndroidDisplayPowerManager = lazyAndroidDisplayPowerManager;
    this.androidTvDisplayPowerFactoryProvider = androidTvDisplayPowerFactoryProvider;
    this.lazyPhilipsPowerController = lazyPhilipsPowerController;
    this.lazySugarcaneDisplayPowerManager = lazySugarcaneDisplayPowerManager;
    this.lazyPanasonicDisplayPowerManager = lazyPanasonicDisplayPowerManager;
    this.lazySharpPowerController = lazySharpPowerController;
    this.lazyBenqDisplayPowerManager = lazyBenqDisplayPowerManager;
    this.lazyXbhDisplayPowerManager = lazyXbhDisplayPowerManager;
    this.lazyVestelDisplayPowerManager = lazyVestelDisplayPowerManager;
  }

  @Override
  public DisplayPower get() {
    // Passes the field providers themselves, not their values, except for the Android TV factory,
    // which is unwrapped with get.
    return DisplayPowerDelegate(lazyAndroidDisplayPowerManager, androidTvDisplayPowerFactoryProvider.get(), lazyPhilipsPowerController, lazySugarcaneDisplayPowerManager, lazyPanasonicDisplayPowerManager, lazySharpPowerController, lazyBenqDisplayPowerManager, lazyXbhDisplayPowerManager, lazyVestelDisplayPowerManager);
  }

  public static CcPowerModule_Companion_DisplayPowerDelegateFactory create(Provider<AndroidDisplayPower> lazyAndroidDisplayPowerManager, Provider<AndroidTvDisplayPower.Factory> androidTvDisplayPowerFactoryProvider, Provider<PhilipsDisplayPowerDelegate> lazyPhilipsPowerController, Provider<SugarcaneDisplayPowerDelegate> lazySugarcaneDisplayPowerManager, Provider<PanasonicDisplayPowerDelegate> lazyPanasonicDisplayPowerManager, Provider<SharpDisplayPowerDelegate> lazySharpPowerController, Provider<BenqDisplayPowerDelegate> lazyBenqDisplayPowerManager, Provider<XbhDisplayPowerDelegate> lazyXbhDisplayPowerManager, Provider<VestelDisplayPowerDelegate> lazyVestelDisplayPowerManager) {
    return new CcPowerModule_Companion_DisplayPowerDelegateFactory(lazyAndroidDisplayPowerManager, androidTvDisplayPowerFactoryProvider, lazyPhilipsPowerController, lazySugarcaneDisplayPowerManager, lazyPanasonicDisplayPowerManager, lazySharpPowerController, lazyBenqDisplayPowerManager, lazyXbhDisplayPowerManager, lazyVestelDisplayPowerManager);
  }

  public static DisplayPower DisplayPowerDelegate(
      final Provider<AndroidDisplayPower> lazyAndroidDisplayPowerManager,
      final AndroidTvDisplayPower.Factory androidTvDisplayPowerFactory,
      final Provider<PhilipsDisplayPowerDelegate> lazyPhilipsPowerController,
      final Provider<SugarcaneDisplayPowerDelegate> lazySugarcaneDisplayPowerManager,
      final Provider<PanasonicDisplayPowerDelegate> lazyPanasonicDisplayPowerManager,
      final Provider<SharpDisplayPowerDelegate> lazySharpPowerController,
      final Provider<BenqDisplayPowerDelegate> lazyBenqDisplayPowerManager,
      final Provider<XbhDisplayPowerDelegate> lazyXbhDisplayPowerManager,
      final Provider<VestelDisplayPowerDelegate> lazyVestelDisplayPowerManager) {
    // A null DisplayPower from the module is turned into a NullPointerException, so callers never
    // receive null from this provider.
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.DisplayPowerDelegate(lazyAndroidDisplayPowerManager, androidTvDisplayPowerFactory, lazyPhilipsPowerController, lazySugarcaneDisplayPowerManager, lazyPanasonicDisplayPowerManager, lazySharpPowerController, lazyBenqDisplayPowerManager, lazyXbhDisplayPowerManager, lazyVestelDisplayPowerManager));
  }
}
