/*
 * Supplies the list of wanted permission strings from the ApplicationModule companion and rejects
 * a null list with a NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.core.feature.application.injection;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ApplicationModule_Companion_WantedPermissionsFactory implements Provider<List<String>> {
  /**
   * With no dependencies, one shared instance is enough. It still caches no list, so each get()
   * calls the module again.
   */
  private static final ApplicationModule_Companion_WantedPermissionsFactory INSTANCE = new ApplicationModule_Companion_WantedPermissionsFactory();

  @Override
  public List<String> get() {
    return WantedPermissions();
  }

  public static ApplicationModule_Companion_WantedPermissionsFactory create() {
    return INSTANCE;
  }

  public static List<String> WantedPermissions() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.WantedPermissions());
  }
}
