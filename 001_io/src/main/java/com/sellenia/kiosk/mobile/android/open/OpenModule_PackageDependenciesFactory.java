/*
 * Supplies a PackageDependencies built by OpenModule.INSTANCE from two providers, one for
 * LegacyPackageDependencies and one for LollipopPackageDependencies. The factory stores both
 * providers and passes them through untouched, so this class creates neither kind itself. Whether
 * one or both get built is left to the module. A null result makes the not-null check throw
 * NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.open;

import dagger.internal.Preconditions;

import io.torronix.display.open.LegacyPackageDependencies;
import io.torronix.display.open.LollipopPackageDependencies;
import io.torronix.display.open.PackageDependencies;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenModule_PackageDependenciesFactory implements Provider<PackageDependencies> {
  private final Provider<LegacyPackageDependencies> legacyPackageDependenciesProvider;

  private final Provider<LollipopPackageDependencies> lollipopPackageDependenciesProvider;

  private OpenModule_PackageDependenciesFactory(
      Provider<LegacyPackageDependencies> legacyPackageDependenciesProvider,
      Provider<LollipopPackageDependencies> lollipopPackageDependenciesProvider) {
    this.legacyPackageDependenciesProvider = legacyPackageDependenciesProvider;
    this.lollipopPackageDependenciesProvider = lollipopPackageDependenciesProvider;
  }

  @Override
  public PackageDependencies get() {
    // Hands over the providers themselves rather than their values, so nothing is built unless the
    // module calls get() on one of them.
    return packageDependencies(legacyPackageDependenciesProvider, lollipopPackageDependenciesProvider);
  }

  public static PackageDependencies packageDependencies(
      Provider<LegacyPackageDependencies> legacyPackageDependenciesProvider,
      Provider<LollipopPackageDependencies> lollipopPackageDependenciesProvider) {
    return Preconditions.checkNotNullFromProvides(OpenModule.INSTANCE.packageDependencies(legacyPackageDependenciesProvider, lollipopPackageDependenciesProvider));
  }
}
