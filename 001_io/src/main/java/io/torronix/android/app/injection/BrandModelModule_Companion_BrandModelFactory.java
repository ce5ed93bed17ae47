package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.brandmodel.BrandModel;
import sos.id.brandmodel.philips.PhilipsBrandModel;
import sos.id.brandmodel.sharp.SharpBrandModelFactory;
import sos.id.brandmodel.vestel.VestelBrandModelFactory;

public final class BrandModelModule_Companion_BrandModelFactory implements Provider {
  /**
   * Sharp and Vestel arrive as factories and Philips as a provider. The Philips brand model is
   * therefore not constructed unless the module calls get().
   */
  public static BrandModel BrandModel(SharpBrandModelFactory sharpBrandModelFactory,
      Provider<PhilipsBrandModel> philipsBrandModelProvider,
      VestelBrandModelFactory vestelBrandModel) {
    return Preconditions.checkNotNullFromProvides(BrandModelModule.Companion.BrandModel(sharpBrandModelFactory, philipsBrandModelProvider, vestelBrandModel));
  }
}
