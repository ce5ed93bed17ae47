/*
 * Supplies the list of protected package names that
 * CcPackageModule.Companion.ProtectedPackageNames derives from the Context; each get asks the
 * module again rather than reusing an earlier list.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CcPackageModule_Companion_ProtectedPackageNamesFactory implements Provider<List<String>> {
  private final Provider<Context> contextProvider;

  private CcPackageModule_Companion_ProtectedPackageNamesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return ProtectedPackageNames(contextProvider.get());
  }

  public static CcPackageModule_Companion_ProtectedPackageNamesFactory create(Provider<Context> contextProvider) {
    return new CcPackageModule_Companion_ProtectedPackageNamesFactory(contextProvider);
  }

  public static List<String> ProtectedPackageNames(final Context context) {
    // A null list is rejected with a NullPointerException, while an empty list passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.ProtectedPackageNames(context));
  }
}
