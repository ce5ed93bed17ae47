/*
 * Stores the given DisplayPower in the receiver's power field, replacing any previous value.
 */
package com.sellenia.kiosk.mobile.android.core.feature.boot;

import sos.control.power.DisplayPower;

public final class BootCompletedReceiver_MembersInjector {
  public static void injectPower(BootCompletedReceiver instance, DisplayPower power) {
    instance.power = power;
  }
}
