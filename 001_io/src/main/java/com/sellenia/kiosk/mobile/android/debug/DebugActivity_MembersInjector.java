/*
 * Copies a supplied ActivityBrightnessManager into the activityBrightnessManager field of a
 * DebugActivity, a plain reference assignment with no null check.
 */
package com.sellenia.kiosk.mobile.android.debug;

import io.torronix.display.theatre.misc.ActivityBrightnessManager;

public final class DebugActivity_MembersInjector {
  public static void injectActivityBrightnessManager(DebugActivity instance,
      ActivityBrightnessManager activityBrightnessManager) {
    instance.activityBrightnessManager = activityBrightnessManager;
  }
}
