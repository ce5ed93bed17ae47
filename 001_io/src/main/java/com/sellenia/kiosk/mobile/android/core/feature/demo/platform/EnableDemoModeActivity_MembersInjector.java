/*
 * Fills the two dependency fields of an EnableDemoModeActivity by assigning them directly. The two
 * methods are independent and can run in either order, but each field stays unset until its own
 * method has run.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.platform;

import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController;

import sos.control.power.ApplicationRestarter;

public final class EnableDemoModeActivity_MembersInjector {
  public static void injectController(EnableDemoModeActivity instance,
      DemoModeController controller) {
    instance.controller = controller;
  }

  public static void injectRestarter(EnableDemoModeActivity instance,
      ApplicationRestarter restarter) {
    instance.restarter = restarter;
  }
}
