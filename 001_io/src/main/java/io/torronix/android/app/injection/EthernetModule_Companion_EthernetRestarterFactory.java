/*
 * Produces an EthernetRestarter from EthernetModule.Companion. The module gets a resolved Context
 * plus unresolved providers for the Dm and Xbh restarters. Only the Context is obtained on each
 * get(), so neither restarter is built unless the module asks its provider for one. The static
 * EthernetRestarter method lets callers supply the same inputs directly and applies the same null
 * check.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.ethernet.restart.EthernetRestarter;
import sos.control.ethernet.restart.dm.DmEthernetRestarter;
import sos.control.ethernet.restart.xbh.XbhEthernetRestarter;

public final class EthernetModule_Companion_EthernetRestarterFactory implements Provider<EthernetRestarter> {
  private final Provider<Context> contextProvider;

  /**
   * This and xbhEthernetRestarterProvider are only passed through. A restarter whose construction
   * would fail does not fail this call unless the module requests it.
   */
  private final Provider<DmEthernetRestarter> dmEthernetRestarterProvider;

  private final Provider<XbhEthernetRestarter> xbhEthernetRestarterProvider;

  private EthernetModule_Companion_EthernetRestarterFactory(Provider<Context> contextProvider,
      Provider<DmEthernetRestarter> dmEthernetRestarterProvider,
      Provider<XbhEthernetRestarter> xbhEthernetRestarterProvider) {
    this.contextProvider = contextProvider;
    this.dmEthernetRestarterProvider = dmEthernetRestarterProvider;
    this.xbhEthernetRestarterProvider = xbhEthernetRestarterProvider;
  }

  @Override
  public EthernetRestarter get() {
    // contextProvider.get() runs on every call, before the module is invoked. The two restarter
    // providers go through as they are.
    return EthernetRestarter(contextProvider.get(), dmEthernetRestarterProvider, xbhEthernetRestarterProvider);
  }

  public static EthernetModule_Companion_EthernetRestarterFactory create(
      Provider<Context> contextProvider, Provider<DmEthernetRestarter> dmEthernetRestarterProvider,
      Provider<XbhEthernetRestarter> xbhEthernetRestarterProvider) {
    return new EthernetModule_Companion_EthernetRestarterFactory(contextProvider, dmEthernetRestarterProvider, xbhEthernetRestarterProvider);
  }

  public static EthernetRestarter EthernetRestarter(Context context,
      Provider<DmEthernetRestarter> dmEthernetRestarterProvider,
      Provider<XbhEthernetRestarter> xbhEthernetRestarterProvider) {
    // Throws NullPointerException when the module returns null, so get() never hands out a null
    // restarter.
    return Preconditions.checkNotNullFromProvides(EthernetModule.Companion.EthernetRestarter(context, dmEthernetRestarterProvider, xbhEthernetRestarterProvider));
  }
}
