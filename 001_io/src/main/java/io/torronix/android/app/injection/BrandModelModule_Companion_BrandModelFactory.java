/*
 * Determines the device's BrandModel by passing BrandModelModule.Companion.BrandModel three
 * inputs: a resolved SharpBrandModelFactory, an unresolved Provider of PhilipsBrandModel and a
 * resolved VestelBrandModelFactory. The Sharp and Vestel factories are obtained on every get().
 * The Philips model is built only if the module method asks its provider for it.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.brandmodel.BrandModel;
import sos.id.brandmodel.philips.PhilipsBrandModel;
import sos.id.brandmodel.sharp.SharpBrandModelFactory;
import sos.id.brandmodel.vestel.VestelBrandModelFactory;

public final class BrandModelModule_Companion_BrandModelFactory implements Provider<BrandModel> {
  private final Provider<SharpBrandModelFactory> sharpBrandModelFactoryProvider;

  /**
   * This is the one input kept behind a Provider, so producing a BrandModel does not require
   * constructing a PhilipsBrandModel.
   */
  private final Provider<PhilipsBrandModel> philipsBrandModelProvider;

  /**
   * This supplies a VestelBrandModelFactory. The resolved value reaches the module as the
   * parameter vestelBrandModel.
   */
  private final Provider<VestelBrandModelFactory> vestelBrandModelProvider;

  private BrandModelModule_Companion_BrandModelFactory(Provider<SharpBrandModelFactory> sharpBrandModelFactoryProvider, Provider<PhilipsBrandModel> philipsBrandModelProvider, Provider<VestelBrandModelFactory> vestelBrandModelProvider) {
    this.sharpBrandModelFactoryProvider = sharpBrandModelFactoryProvider;
    this.philipsBrandModelProvider = philipsBrandModelProvider;
    this.vestelBrandModelProvider = vestelBrandModelProvider;
  }

  @Override
  public BrandModel get() {
    // Sharp is resolved first, then Vestel, and the Philips provider goes through untouched.
    return BrandModel(sharpBrandModelFactoryProvider.get(), philipsBrandModelProvider, vestelBrandModelProvider.get());
  }

  public static BrandModelModule_Companion_BrandModelFactory create(Provider<SharpBrandModelFactory> sharpBrandModelFactoryProvider, Provider<PhilipsBrandModel> philipsBrandModelProvider, Provider<VestelBrandModelFactory> vestelBrandModelProvider) {
    return new BrandModelModule_Companion_BrandModelFactory(sharpBrandModelFactoryProvider, philipsBrandModelProvider, vestelBrandModelProvider);
  }

  public static BrandModel BrandModel(SharpBrandModelFactory sharpBrandModelFactory,
      Provider<PhilipsBrandModel> philipsBrandModelProvider,
      VestelBrandModelFactory vestelBrandModel) {
    // The module's result must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrandModelModule.Companion.BrandModel(sharpBrandModelFactory, philipsBrandModelProvider, vestelBrandModel));
  }
}
