/*
 * Produces BenqSicp from a SicpClient through BenqSicpModule.INSTANCE.provideBenqSicp. It resolves
 * the client on each get() and rejects a null result.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.SicpClient;
import io.torronix.vendor.benq.sicp.BenqSicp;

import javax.inject.Provider;

public final class BenqSicpModule_ProvideBenqSicpFactory implements Provider<BenqSicp> {
  private final Provider<SicpClient> sicpClientProvider;

  /**
   * The constructor is private, so instances are made through create().
   */
  private BenqSicpModule_ProvideBenqSicpFactory(Provider<SicpClient> sicpClientProvider) {
    this.sicpClientProvider = sicpClientProvider;
  }

  @Override
  public BenqSicp get() {
    // The SicpClient is obtained before the module runs, and the module is called again on every
    // get().
    return provideBenqSicp(sicpClientProvider.get());
  }

  public static BenqSicpModule_ProvideBenqSicpFactory create(Provider<SicpClient> sicpClientProvider) {
    return new BenqSicpModule_ProvideBenqSicpFactory(sicpClientProvider);
  }

  public static BenqSicp provideBenqSicp(SicpClient sicpClient) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(BenqSicpModule.INSTANCE.provideBenqSicp(sicpClient));
  }
}
