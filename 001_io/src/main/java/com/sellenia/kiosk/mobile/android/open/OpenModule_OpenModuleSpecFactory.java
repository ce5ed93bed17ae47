/*
 * Supplies an OpenModuleSpec by asking OpenModule's INSTANCE for it. get() only forwards to the
 * static method, and a null from the module makes the not-null check throw NullPointerException
 * instead of being returned.
 */
package com.sellenia.kiosk.mobile.android.open;

import dagger.internal.Preconditions;

import io.torronix.display.open.OpenModuleSpec;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenModule_OpenModuleSpecFactory implements Provider<OpenModuleSpec> {
  @Override
  public OpenModuleSpec get() {
    return openModuleSpec();
  }

  public static OpenModuleSpec openModuleSpec() {
    return Preconditions.checkNotNullFromProvides(OpenModule.INSTANCE.openModuleSpec());
  }
}
