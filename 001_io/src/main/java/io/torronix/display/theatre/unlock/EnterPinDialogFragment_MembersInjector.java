/*
 * Sets the PIN manager and the kiosk manager on an EnterPinDialogFragment by assigning its
 * package-visible fields directly, in either order.
 */
package io.torronix.display.theatre.unlock;

import sos.control.kiosk.KioskManager;
import sos.control.pin.PinManager;

public final class EnterPinDialogFragment_MembersInjector {
  public static void injectPinManager(EnterPinDialogFragment instance, PinManager pinManager) {
    instance.pinManager = pinManager;
  }

  public static void injectKiosk(EnterPinDialogFragment instance, KioskManager kiosk) {
    instance.kiosk = kiosk;
  }
}
