/*
 * Supplies KnownSignatures from DmInstallerModule.Companion.provideKnownSignatures, which needs no
 * inputs; each get calls it again, and a null result throws a NullPointerException.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.dm.installer.KnownSignatures;

import javax.inject.Provider;

public final class DmInstallerModule_Companion_ProvideKnownSignaturesFactory implements Provider<KnownSignatures> {
  @Override
  public KnownSignatures get() {
    return provideKnownSignatures();
  }


  public static KnownSignatures provideKnownSignatures() {
    return Preconditions.checkNotNullFromProvides(DmInstallerModule.Companion.provideKnownSignatures());
  }
}
