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

public final class BrightnessModule_Companion_BrightnessManagerFactory implements Provider {
  /**
   * Fourteen candidates arrive as Providers, so a manager is only constructed when the module
   * calls get() on it, and the module decides which one is returned. Arguments are passed by
   * position, so the parameter order must match the module method. A new candidate needs a
   * Provider here and a matching argument at the same position below. A null return throws
   * NullPointerException.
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
    return Preconditions.checkNotNullFromProvides(BrightnessModule.Companion.BrightnessManager(relayBrightnessManager, androidBrightnessManager, benqBrightnessManager, xbhBrightnessManager, sharpBrightnessManager, panasonicBrightnessManager, philipsTvBrightnessManager, philipsSugarcaneBrightnessManager, philipsQlBrightnessManager, vestelBrightnessManager, mobipintechBrightnessManager, dn72BrightnessManager, dn75BrightnessManager, braviaWebApiBrightnessManager));
  }
}
