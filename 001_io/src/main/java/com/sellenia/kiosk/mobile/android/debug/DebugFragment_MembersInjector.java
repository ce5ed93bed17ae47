/*
 * Holds static setters that each assign one supplied dependency straight to the same-named field
 * of a DebugFragment, with no null check and no other logic. The setters do not depend on one
 * another, so callers may run them in any order. A setter that is never called leaves its field at
 * whatever value the fragment already held. Passing null stores null in that field.
 */
package com.sellenia.kiosk.mobile.android.debug;

import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController;

import io.torronix.feature.cosu.application.CosuSetupController;
import io.torronix.feature.toast.domain.ToastService;

import sos.control.brightness.BrightnessManager;
import sos.control.power.DisplayPower;
import sos.control.timer.power.PowerTimer;

public final class DebugFragment_MembersInjector {
  public static void injectBrightnessManager(DebugFragment instance,
      BrightnessManager brightnessManager) {
    instance.brightnessManager = brightnessManager;
  }

  public static void injectPowerTimer(DebugFragment instance, PowerTimer powerTimer) {
    instance.powerTimer = powerTimer;
  }

  public static void injectPower(DebugFragment instance, DisplayPower power) {
    instance.power = power;
  }

  public static void injectCosuController(DebugFragment instance,
      CosuSetupController cosuController) {
    instance.cosuController = cosuController;
  }

  public static void injectToaster(DebugFragment instance, ToastService toaster) {
    instance.toaster = toaster;
  }

  public static void injectDemoMode(DebugFragment instance, DemoModeController demoMode) {
    instance.demoMode = demoMode;
  }
}
