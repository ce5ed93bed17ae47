/*
 * Supplies the external DUID File from the DemoModeModule companion; it takes no inputs and
 * rejects a null File with a NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.injection;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DemoModeModule_Companion_ExternalDuidFileFactory implements Provider<File> {
  private DemoModeModule_Companion_ExternalDuidFileFactory() {
  }

  @Override
  public File get() {
    return ExternalDuidFile();
  }

  public static DemoModeModule_Companion_ExternalDuidFileFactory create() {
    // A new provider is returned on each call, and get() calls the module again every time.
    return new DemoModeModule_Companion_ExternalDuidFileFactory();
  }

  public static File ExternalDuidFile() {
    return Preconditions.checkNotNullFromProvides(DemoModeModule.Companion.ExternalDuidFile());
  }
}
