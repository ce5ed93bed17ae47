/*
 * Gives a HomeAppListFragment its dependencies by writing each one straight into a field, with one
 * static method per field. The fields must be visible within this package. The methods can run in
 * any order, because none of them reads a field set by another.
 */
package io.torronix.display.theatre.debug;

import android.content.ComponentName;

import io.torronix.display.theatre.unlock.UnlockDialogManager;

import sos.assignment.DeviceAssignment;
import sos.control.power.ApplicationRestarter;
import sos.control.power.DeviceRebooter;
import sos.control.power.DisplayPower;
import sos.device.info.DeviceInfoProvider;

public final class HomeAppListFragment_MembersInjector {
  public static void injectDeviceInfoProvider(HomeAppListFragment instance,
      DeviceInfoProvider deviceInfoProvider) {
    // The value is stored exactly as passed, null included; nothing is checked.
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectAssignment(HomeAppListFragment instance, DeviceAssignment assignment) {
    instance.assignment = assignment;
  }

  public static void injectRestarter(HomeAppListFragment instance, ApplicationRestarter restarter) {
    instance.restarter = restarter;
  }

  public static void injectRebooter(HomeAppListFragment instance, DeviceRebooter rebooter) {
    instance.rebooter = rebooter;
  }

  public static void injectUnlockDialog(HomeAppListFragment instance,
      UnlockDialogManager unlockDialog) {
    instance.unlockDialog = unlockDialog;
  }

  public static void injectDisplayPower(HomeAppListFragment instance, DisplayPower displayPower) {
    instance.displayPower = displayPower;
  }

  /**
   * A ComponentName identifies an app component rather than supplying a service object.
   */
  public static void injectDebugActivity(HomeAppListFragment instance, ComponentName debugActivity) {
    instance.debugActivity = debugActivity;
  }
}
