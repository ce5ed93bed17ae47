/*
 * Chooses the LedController through LedModule.INSTANCE. The module receives providers for the
 * Philips, Wf1412T and ProDvx controllers rather than built controllers. Nothing is resolved in
 * get(), so only controllers the module asks for are constructed. Each get() delegates to the
 * module again without caching. The static LedController method carries the null check used by
 * get() and by direct callers.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.led.LedController;
import sos.control.led.philips.PhilipsLedController;
import sos.control.led.prodvx.ProDvxLedController;
import sos.control.led.wf1412t.Wf1412TLedController;

public final class LedModule_LedControllerFactory implements Provider<LedController> {
  /**
   * The three controller providers are stored as given and never called in this class; calling
   * them is left to LedModule.
   */
  private final Provider<PhilipsLedController> philipsLedControllerProvider;

  private final Provider<Wf1412TLedController> wf1412TLedControllerProvider;

  private final Provider<ProDvxLedController> proDvxLedControllerProvider;

  private LedModule_LedControllerFactory(Provider<PhilipsLedController> philipsLedControllerProvider,
      Provider<Wf1412TLedController> wf1412TLedControllerProvider,
      Provider<ProDvxLedController> proDvxLedControllerProvider) {
    this.philipsLedControllerProvider = philipsLedControllerProvider;
    this.wf1412TLedControllerProvider = wf1412TLedControllerProvider;
    this.proDvxLedControllerProvider = proDvxLedControllerProvider;
  }

  @Override
  public LedController get() {
    // The providers are forwarded in Philips, Wf1412T, ProDvx order, which matches the static
    // method's parameters.
    return LedController(philipsLedControllerProvider, wf1412TLedControllerProvider, proDvxLedControllerProvider);
  }

  public static LedModule_LedControllerFactory create(
      Provider<PhilipsLedController> philipsLedControllerProvider,
      Provider<Wf1412TLedController> wf1412TLedControllerProvider,
      Provider<ProDvxLedController> proDvxLedControllerProvider) {
    return new LedModule_LedControllerFactory(philipsLedControllerProvider, wf1412TLedControllerProvider, proDvxLedControllerProvider);
  }

  public static LedController LedController(
      Provider<PhilipsLedController> philipsLedControllerProvider,
      Provider<Wf1412TLedController> wf1412TLedControllerProvider,
      Provider<ProDvxLedController> proDvxLedControllerProvider) {
    // Throws NullPointerException if the module yields no controller, so a missing match surfaces
    // at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(LedModule.INSTANCE.LedController(philipsLedControllerProvider, wf1412TLedControllerProvider, proDvxLedControllerProvider));
  }
}
