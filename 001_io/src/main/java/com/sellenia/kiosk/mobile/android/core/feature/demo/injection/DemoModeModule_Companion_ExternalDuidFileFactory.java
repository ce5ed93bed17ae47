package com.sellenia.kiosk.mobile.android.core.feature.demo.injection;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DemoModeModule_Companion_ExternalDuidFileFactory implements Provider {
  public static File ExternalDuidFile() {
    return Preconditions.checkNotNullFromProvides(DemoModeModule.Companion.ExternalDuidFile());
  }
}
