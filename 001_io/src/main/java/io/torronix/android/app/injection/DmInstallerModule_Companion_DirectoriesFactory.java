/*
 * Supplies the set of directory strings from DmInstallerModule.Companion.directories, rejecting
 * null with a NullPointerException; instances come from the implicit public constructor.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DmInstallerModule_Companion_DirectoriesFactory implements Provider<Set<String>> {
  @Override
  public Set<String> get() {
    return directories();
  }


  public static Set<String> directories() {
    return Preconditions.checkNotNullFromProvides(DmInstallerModule.Companion.directories());
  }
}
