/*
 * Derives the String bound for injection by handing the Context from its provider to
 * SerialModule.Companion.PackageName.
 */
package io.torronix.display.j2js.serial;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerialModule_Companion_PackageNameFactory implements Provider<String> {
  private final Provider<Context> contextProvider;

  public SerialModule_Companion_PackageNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return PackageName(contextProvider.get());
  }

  public static String PackageName(Context context) {
    // A null return from PackageName is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SerialModule.Companion.PackageName(context));
  }
}
