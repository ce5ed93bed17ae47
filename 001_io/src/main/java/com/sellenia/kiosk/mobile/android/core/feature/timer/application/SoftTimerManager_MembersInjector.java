/*
 * Runs SoftTimerManager.init() on an instance that has already been constructed, as a step
 * separate from construction.
 */
package com.sellenia.kiosk.mobile.android.core.feature.timer.application;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoftTimerManager_MembersInjector {
  public static void injectInit(SoftTimerManager instance) {
    instance.init();
  }
}
