/*
 * Builds a PhilipsSicp from a resolved SicpClient and a device id by calling
 * PhilipsSicpModule.INSTANCE. Both values are fetched on every get(), and the result is
 * null-checked before it is returned.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.sicp.SicpClient;
import io.torronix.vendor.philips.sicp.PhilipsSicp;

import javax.inject.Provider;

public final class PhilipsSicpModule_ProvidePhilipsSicpFactory implements Provider<PhilipsSicp> {
  private final Provider<SicpClient> sicpClientProvider;

  /**
   * The id arrives boxed as Integer, while providePhilipsSicp takes a primitive int.
   */
  private final Provider<Integer> deviceIdProvider;

  private PhilipsSicpModule_ProvidePhilipsSicpFactory(Provider<SicpClient> sicpClientProvider,
      Provider<Integer> deviceIdProvider) {
    this.sicpClientProvider = sicpClientProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public PhilipsSicp get() {
    // deviceIdProvider.get() returns an Integer that is unboxed to the int parameter. A null id
    // therefore fails with NullPointerException before PhilipsSicpModule is called, and the client
    // has already been resolved by then.
    return providePhilipsSicp(sicpClientProvider.get(), deviceIdProvider.get());
  }

  public static PhilipsSicpModule_ProvidePhilipsSicpFactory create(
      Provider<SicpClient> sicpClientProvider, Provider<Integer> deviceIdProvider) {
    return new PhilipsSicpModule_ProvidePhilipsSicpFactory(sicpClientProvider, deviceIdProvider);
  }

  public static PhilipsSicp providePhilipsSicp(SicpClient sicpClient, int deviceId) {
    // A null PhilipsSicp from the module also raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhilipsSicpModule.INSTANCE.providePhilipsSicp(sicpClient, deviceId));
  }
}
