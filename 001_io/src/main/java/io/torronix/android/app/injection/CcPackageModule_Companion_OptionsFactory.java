package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.install.Options;

public final class CcPackageModule_Companion_OptionsFactory implements Provider {
  /**
   * Builds install Options from the context; a null result throws instead of being returned.
   */
  public static Options Options(final Context context) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.Options(context));
  }
}
