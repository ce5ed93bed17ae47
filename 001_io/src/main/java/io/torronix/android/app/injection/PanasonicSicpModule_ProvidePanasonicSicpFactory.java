/*
 * Wraps a resolved SicpClient into a PanasonicSicp through PanasonicSicpModule.INSTANCE. By type,
 * this is the last step of the Connector, then SicpClient, then PanasonicSicp sequence that the
 * module's three provide methods form.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.SicpClient;
import io.torronix.vendor.panasonic.sicp.PanasonicSicp;

import javax.inject.Provider;

public final class PanasonicSicpModule_ProvidePanasonicSicpFactory implements Provider<PanasonicSicp> {
  private final Provider<SicpClient> sicpClientProvider;

  private PanasonicSicpModule_ProvidePanasonicSicpFactory(Provider<SicpClient> sicpClientProvider) {
    this.sicpClientProvider = sicpClientProvider;
  }

  @Override
  public PanasonicSicp get() {
    // The client is obtained fresh from its provider on each call, and the static method
    // null-checks what the module builds from it.
    return providePanasonicSicp(sicpClientProvider.get());
  }

  public static PanasonicSicpModule_ProvidePanasonicSicpFactory create(
      Provider<SicpClient> sicpClientProvider) {
    return new PanasonicSicpModule_ProvidePanasonicSicpFactory(sicpClientProvider);
  }

  public static PanasonicSicp providePanasonicSicp(SicpClient sicpClient) {
    // A null PanasonicSicp becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PanasonicSicpModule.INSTANCE.providePanasonicSicp(sicpClient));
  }
}
