package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.serial.SerialNumbers;
import sos.id.serial.android.AndroidSerialNumbers;
import sos.id.serial.benq.BenqSerialNumbersFactory;
import sos.id.serial.lenovo.LenovoSerialNumbers;
import sos.id.serial.philips.PhilipsSerialNumbersFactory;
import sos.id.serial.sharp.SharpSerialNumbersFactory;
import sos.id.serial.vestel.VestelSerialNumbersFactory;

/**
 * Produces SerialNumbers through SerialNumbersModule.Companion from six sources. The Android and
 * Lenovo implementations arrive as unresolved providers, while the Benq, Philips, Sharp and Vestel
 * inputs are factories resolved on every get(). So every request builds all four factories, but an
 * Android or Lenovo implementation is created only if the module calls its provider. The static
 * SerialNumbers method applies the null check for both get() and direct callers.
 */
public final class SerialNumbersModule_Companion_SerialNumbersFactory implements Provider<SerialNumbers> {
  /**
   * Kept lazy and forwarded as a Provider; the module decides whether the Android implementation
   * is ever built.
   */
  private final Provider<AndroidSerialNumbers> androidSerialNumbersProvider;

  /**
   * A factory provider resolved eagerly in get(), like the Philips, Sharp and Vestel ones.
   */
  private final Provider<BenqSerialNumbersFactory> benqSerialNumbersFactoryProvider;

  /**
   * Like the Android provider, this stays lazy and is forwarded as a Provider.
   */
  private final Provider<LenovoSerialNumbers> lenovoSerialNumbersProvider;

  private final Provider<PhilipsSerialNumbersFactory> philipsSerialNumbersFactoryProvider;

  private final Provider<SharpSerialNumbersFactory> sharpSerialNumbersFactoryProvider;

  private final Provider<VestelSerialNumbersFactory> vestelSerialNumbersFactoryProvider;

  private SerialNumbersModule_Companion_SerialNumbersFactory(
      Provider<AndroidSerialNumbers> androidSerialNumbersProvider,
      Provider<BenqSerialNumbersFactory> benqSerialNumbersFactoryProvider,
      Provider<LenovoSerialNumbers> lenovoSerialNumbersProvider,
      Provider<PhilipsSerialNumbersFactory> philipsSerialNumbersFactoryProvider,
      Provider<SharpSerialNumbersFactory> sharpSerialNumbersFactoryProvider,
      Provider<VestelSerialNumbersFactory> vestelSerialNumbersFactoryProvider) {
    this.androidSerialNumbersProvider = androidSerialNumbersProvider;
    this.benqSerialNumbersFactoryProvider = benqSerialNumbersFactoryProvider;
    this.lenovoSerialNumbersProvider = lenovoSerialNumbersProvider;
    this.philipsSerialNumbersFactoryProvider = philipsSerialNumbersFactoryProvider;
    this.sharpSerialNumbersFactoryProvider = sharpSerialNumbersFactoryProvider;
    this.vestelSerialNumbersFactoryProvider = vestelSerialNumbersFactoryProvider;
  }

  @Override
  public SerialNumbers get() {
    // The four factories are resolved from left to right before the module runs. A failure while
    // creating any of them aborts the call even if the module would have chosen Android or Lenovo.
    return SerialNumbers(androidSerialNumbersProvider, benqSerialNumbersFactoryProvider.get(), lenovoSerialNumbersProvider, philipsSerialNumbersFactoryProvider.get(), sharpSerialNumbersFactoryProvider.get(), vestelSerialNumbersFactoryProvider.get());
  }

  public static SerialNumbersModule_Companion_SerialNumbersFactory create(
      Provider<AndroidSerialNumbers> androidSerialNumbersProvider,
      Provider<BenqSerialNumbersFactory> benqSerialNumbersFactoryProvider,
      Provider<LenovoSerialNumbers> lenovoSerialNumbersProvider,
      Provider<PhilipsSerialNumbersFactory> philipsSerialNumbersFactoryProvider,
      Provider<SharpSerialNumbersFactory> sharpSerialNumbersFactoryProvider,
      Provider<VestelSerialNumbersFactory> vestelSerialNumbersFactoryProvider) {
    return new SerialNumbersModule_Companion_SerialNumbersFactory(androidSerialNumbersProvider, benqSerialNumbersFactoryProvider, lenovoSerialNumbersProvider, philipsSerialNumbersFactoryProvider, sharpSerialNumbersFactoryProvider, vestelSerialNumbersFactoryProvider);
  }

  /**
   * The parameter list mirrors get(): Provider types for Android and Lenovo, and plain instances
   * for the four factories.
   */
  public static SerialNumbers SerialNumbers(Provider<AndroidSerialNumbers> androidSerialNumbers,
      BenqSerialNumbersFactory benqSerialNumbersFactory,
      Provider<LenovoSerialNumbers> lenovoSerialNumbers,
      PhilipsSerialNumbersFactory philipsSerialNumbersFactory,
      SharpSerialNumbersFactory sharpSerialNumbersFactory,
      VestelSerialNumbersFactory vestelSerialNumbersFactory) {
    // A null SerialNumbers from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerialNumbersModule.Companion.SerialNumbers(androidSerialNumbers, benqSerialNumbersFactory, lenovoSerialNumbers, philipsSerialNumbersFactory, sharpSerialNumbersFactory, vestelSerialNumbersFactory));
  }
}
