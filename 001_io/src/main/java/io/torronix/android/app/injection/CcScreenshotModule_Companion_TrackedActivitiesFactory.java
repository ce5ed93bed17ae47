package io.torronix.android.app.injection;

import android.app.Activity;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.reflect.KClass;

public final class CcScreenshotModule_Companion_TrackedActivitiesFactory implements Provider {
  /**
   * Activity classes as KClass; only null is rejected, and an empty list passes through.
   */
  public static List<KClass<? extends Activity>> TrackedActivities() {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.TrackedActivities());
  }
}
