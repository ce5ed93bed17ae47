package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CcPackageModule_Companion_ProtectedPackageNamesFactory implements Provider {
  /**
   * Only null is rejected here; an empty list passes through unchanged.
   */
  public static List<String> ProtectedPackageNames(final Context context) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.ProtectedPackageNames(context));
  }
}
