/*
 * Supplies the list of Kotlin Activity classes that CcScreenshotModule.Companion.TrackedActivities
 * returns; the module takes no inputs, so this class has no fields.
 */
package io.torronix.android.app.injection;

import android.app.Activity;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.reflect.KClass;

public final class CcScreenshotModule_Companion_TrackedActivitiesFactory implements Provider<List<KClass<? extends Activity>>> {
  @Override
  public List<KClass<? extends Activity>> get() {
    return TrackedActivities();
  }

  public static CcScreenshotModule_Companion_TrackedActivitiesFactory create() {
    // Returns one shared stateless instance, created lazily by the nested holder class; each get
    // still calls the module for the list.
    return InstanceHolder.INSTANCE;
  }

  public static List<KClass<? extends Activity>> TrackedActivities() {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.TrackedActivities());
  }

  private static final class InstanceHolder {
    private static final CcScreenshotModule_Companion_TrackedActivitiesFactory INSTANCE = new CcScreenshotModule_Companion_TrackedActivitiesFactory();
  }
}
