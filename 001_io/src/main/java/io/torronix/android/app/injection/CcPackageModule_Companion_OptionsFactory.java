/*
 * Builds install Options from the application Context by delegating to
 * CcPackageModule.Companion.Options on every get, with no instance kept here.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.install.Options;

public final class CcPackageModule_Companion_OptionsFactory implements Provider<Options> {
  private final Provider<Context> contextProvider;

  private CcPackageModule_Companion_OptionsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Options get() {
    return Options(contextProvider.get());
  }

  public static CcPackageModule_Companion_OptionsFactory create(Provider<Context> contextProvider) {
    return new CcPackageModule_Companion_OptionsFactory(contextProvider);
  }

  public static Options Options(final Context context) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException
    // rather than handing null on to the caller.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.Options(context));
  }
}
