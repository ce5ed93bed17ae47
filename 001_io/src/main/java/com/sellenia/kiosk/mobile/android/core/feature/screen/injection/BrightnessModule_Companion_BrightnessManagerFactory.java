/*
 * Selects the BrightnessManager for the running device from fourteen candidate implementations.
 * The candidates range from a relay manager and an Android manager to vendor- and board-specific
 * ones. The factory never resolves any candidate itself: get() passes all fourteen providers,
 * untouched, to the module method, which decides which one to call. Only the chosen manager and
 * whatever it depends on is instantiated, so the other thirteen stay unbuilt. create is the only
 * way to get an instance because the constructor is private. The static BrightnessManager method
 * is the single place that checks the result for null.
 */
package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.brightness.BrightnessManager;
import sos.control.brightness.android.AndroidBrightnessManager2;
import sos.control.brightness.benq.BenqBrightnessManager;
import sos.control.brightness.giada.Dn72BrightnessManager;
import sos.control.brightness.giada.Dn75BrightnessManager;
import sos.control.brightness.mobipintech.MobipintechBrightnessManager;
import sos.control.brightness.panasonic.PanasonicBrightnessManager;
import sos.control.brightness.philips.PhilipsQlBrightnessManager;
import sos.control.brightness.philips.PhilipsTvBrightnessManager;
import sos.control.brightness.philips.sugarcane.PhilipsSugarcaneBrightnessManager;
import sos.control.brightness.relay.RelayBrightnessManager;
import sos.control.brightness.sharp.SharpBrightnessManager;
import sos.control.brightness.sony.bravia.BraviaWebApiBrightnessManager;
import sos.control.brightness.vestel.VestelBrightnessManager;
import sos.control.brightness.xbh.XbhBrightnessManager;

public final class BrightnessModule_Companion_BrightnessManagerFactory implements Provider<BrightnessManager> {
  /**
   * This is the RelayBrightnessManager candidate. Like each of the fourteen fields, it is a
   * Provider that this class stores and passes on but never calls.
   */
  private final Provider<RelayBrightnessManager> relayBrightnessManagerProvider;

  /**
   * The field name leaves out the 2 that the AndroidBrightnessManager2 type carries. Injection is
   * matched by type, so the name does not affect what is supplied.
   */
  private final Provider<AndroidBrightnessManager2> androidBrightnessManagerProvider;

  private final Provider<BenqBrightnessManager> benqBrightnessManagerProvider;

  private final Provider<XbhBrightnessManager> xbhBrightnessManagerProvider;

  private final Provider<SharpBrightnessManager> sharpBrightnessManagerProvider;

  private final Provider<PanasonicBrightnessManager> panasonicBrightnessManagerProvider;

  /**
   * The PhilipsTv, PhilipsSugarcane and PhilipsQl candidates are three distinct types, each with
   * its own provider, so the module method can reach any one of them without building the others.
   */
  private final Provider<PhilipsTvBrightnessManager> philipsTvBrightnessManagerProvider;

  private final Provider<PhilipsSugarcaneBrightnessManager> philipsSugarcaneBrightnessManagerProvider;

  private final Provider<PhilipsQlBrightnessManager> philipsQlBrightnessManagerProvider;

  private final Provider<VestelBrightnessManager> vestelBrightnessManagerProvider;

  private final Provider<MobipintechBrightnessManager> mobipintechBrightnessManagerProvider;

  /**
   * Dn72 and Dn75 are separate types, so each has its own provider and neither can stand in for
   * the other.
   */
  private final Provider<Dn72BrightnessManager> dn72BrightnessManagerProvider;

  private final Provider<Dn75BrightnessManager> dn75BrightnessManagerProvider;

  private final Provider<BraviaWebApiBrightnessManager> braviaWebApiBrightnessManagerProvider;

  /**
   * The constructor only stores the fourteen providers. Nothing is resolved, so building the
   * factory has no effect on the display.
   */
  private BrightnessModule_Companion_BrightnessManagerFactory(Provider<RelayBrightnessManager> relayBrightnessManagerProvider,
      Provider<AndroidBrightnessManager2> androidBrightnessManagerProvider,
      Provider<BenqBrightnessManager> benqBrightnessManagerProvider,
      Provider<XbhBrightnessManager> xbhBrightnessManagerProvider,
      Provider<SharpBrightnessManager> sharpBrightnessManagerProvider,
      Provider<PanasonicBrightnessManager> panasonicBrightnessManagerProvider,
      Provider<PhilipsTvBrightnessManager> philipsTvBrightnessManagerProvider,
      Provider<PhilipsSugarcaneBrightnessManager> philipsSugarcaneBrightnessManagerProvider,
      Provider<PhilipsQlBrightnessManager> philipsQlBrightnessManagerProvider,
      Provider<VestelBrightnessManager> vestelBrightnessManagerProvider,
      Provider<MobipintechBrightnessManager> mobipintechBrightnessManagerProvider,
      Provider<Dn72BrightnessManager> dn72BrightnessManagerProvider,
      Provider<Dn75BrightnessManager> dn75BrightnessManagerProvider,
      Provider<BraviaWebApiBrightnessManager> braviaWebApiBrightnessManagerProvider) {
    // Assignments follow the parameter order one to one. Every field has a different type, so
    // swapping two assignments would not compile.
    this.relayBrightnessManagerProvider = relayBrightnessManagerProvider;
    this.androidBrightnessManagerProvider = androidBrightnessManagerProvider;
    this.benqBrightnessManagerProvider = benqBrightnessManagerProvider;
    this.xbhBrightnessManagerProvider = xbhBrightnessManagerProvider;
    this.sharpBrightnessManagerProvider = sharpBrightnessManagerProvider;
    this.panasonicBrightnessManagerProvider = panasonicBrightnessManagerProvider;
    this.philipsTvBrightnessManagerProvider = philipsTvBrightnessManagerProvider;
    this.philipsSugarcaneBrightnessManagerProvider = philipsSugarcaneBrightnessManagerProvider;
    this.philipsQlBrightnessManagerProvider = philipsQlBrightnessManagerProvider;
    this.vestelBrightnessManagerProvider = vestelBrightnessManagerProvider;
    this.mobipintechBrightnessManagerProvider = mobipintechBrightnessManagerProvider;
    this.dn72BrightnessManagerProvider = dn72BrightnessManagerProvider;
    this.dn75BrightnessManagerProvider = dn75BrightnessManagerProvider;
    this.braviaWebApiBrightnessManagerProvider = braviaWebApiBrightnessManagerProvider;
  }

  @Override
  public BrightnessManager get() {
    // Each call re-runs the module's selection. This class keeps no chosen manager between calls,
    // so two get() calls run the selection twice.
    return BrightnessManager(relayBrightnessManagerProvider, androidBrightnessManagerProvider, benqBrightnessManagerProvider, xbhBrightnessManagerProvider, sharpBrightnessManagerProvider, panasonicBrightnessManagerProvider, philipsTvBrightnessManagerProvider, philipsSugarcaneBrightnessManagerProvider, philipsQlBrightnessManagerProvider, vestelBrightnessManagerProvider, mobipintechBrightnessManagerProvider, dn72BrightnessManagerProvider, dn75BrightnessManagerProvider, braviaWebApiBrightnessManagerProvider);
  }

  /**
   * This static entry point adds no logic beyond the private constructor.
   */
  public static BrightnessModule_Companion_BrightnessManagerFactory create(Provider<RelayBrightnessManager> relayBrightnessManagerProvider,
      Provider<AndroidBrightnessManager2> androidBrightnessManagerProvider,
      Provider<BenqBrightnessManager> benqBrightnessManagerProvider,
      Provider<XbhBrightnessManager> xbhBrightnessManagerProvider,
      Provider<SharpBrightnessManager> sharpBrightnessManagerProvider,
      Provider<PanasonicBrightnessManager> panasonicBrightnessManagerProvider,
      Provider<PhilipsTvBrightnessManager> philipsTvBrightnessManagerProvider,
      Provider<PhilipsSugarcaneBrightnessManager> philipsSugarcaneBrightnessManagerProvider,
      Provider<PhilipsQlBrightnessManager> philipsQlBrightnessManagerProvider,
      Provider<VestelBrightnessManager> vestelBrightnessManagerProvider,
      Provider<MobipintechBrightnessManager> mobipintechBrightnessManagerProvider,
      Provider<Dn72BrightnessManager> dn72BrightnessManagerProvider,
      Provider<Dn75BrightnessManager> dn75BrightnessManagerProvider,
      Provider<BraviaWebApiBrightnessManager> braviaWebApiBrightnessManagerProvider) {
    return new BrightnessModule_Companion_BrightnessManagerFactory(relayBrightnessManagerProvider, androidBrightnessManagerProvider, benqBrightnessManagerProvider, xbhBrightnessManagerProvider, sharpBrightnessManagerProvider, panasonicBrightnessManagerProvider, philipsTvBrightnessManagerProvider, philipsSugarcaneBrightnessManagerProvider, philipsQlBrightnessManagerProvider, vestelBrightnessManagerProvider, mobipintechBrightnessManagerProvider, dn72BrightnessManagerProvider, dn75BrightnessManagerProvider, braviaWebApiBrightnessManagerProvider);
  }

  /**
   * Can be called directly with providers when no factory instance exists. It takes the same
   * fourteen parameters in the same order.
   */
  public static BrightnessManager BrightnessManager(
      Provider<RelayBrightnessManager> relayBrightnessManager,
      Provider<AndroidBrightnessManager2> androidBrightnessManager,
      Provider<BenqBrightnessManager> benqBrightnessManager,
      Provider<XbhBrightnessManager> xbhBrightnessManager,
      Provider<SharpBrightnessManager> sharpBrightnessManager,
      Provider<PanasonicBrightnessManager> panasonicBrightnessManager,
      Provider<PhilipsTvBrightnessManager> philipsTvBrightnessManager,
      Provider<PhilipsSugarcaneBrightnessManager> philipsSugarcaneBrightnessManager,
      Provider<PhilipsQlBrightnessManager> philipsQlBrightnessManager,
      Provider<VestelBrightnessManager> vestelBrightnessManager,
      Provider<MobipintechBrightnessManager> mobipintechBrightnessManager,
      Provider<Dn72BrightnessManager> dn72BrightnessManager,
      Provider<Dn75BrightnessManager> dn75BrightnessManager,
      Provider<BraviaWebApiBrightnessManager> braviaWebApiBrightnessManager) {
    // The selected manager must not be null. A null return from the module method raises
    // NullPointerException here, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(BrightnessModule.Companion.BrightnessManager(relayBrightnessManager, androidBrightnessManager, benqBrightnessManager, xbhBrightnessManager, sharpBrightnessManager, panasonicBrightnessManager, philipsTvBrightnessManager, philipsSugarcaneBrightnessManager, philipsQlBrightnessManager, vestelBrightnessManager, mobipintechBrightnessManager, dn72BrightnessManager, dn75BrightnessManager, braviaWebApiBrightnessManager));
  }
}
