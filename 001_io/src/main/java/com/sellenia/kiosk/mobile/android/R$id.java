/*
 * Holds int constants that identify button views. Being static final primitives, they are copied
 * into calling code at compile time, so a changed value takes effect only in code that is
 * recompiled.
 */
package com.sellenia.kiosk.mobile.android;

public final class R$id {
    public static final int buttonAcquireDeviceAdmin = 2131230822;
    public static final int buttonAcquireDeviceOwner = 2131230823;
    public static final int buttonBrightness = 2131230826;
    public static final int buttonClearData = 2131230828;
    public static final int buttonClearDemoMode = 2131230829;
    public static final int buttonPowerOff = 2131230838;
    public static final int buttonReleaseDeviceAdmin = 2131230839;
    public static final int buttonReleaseDeviceOwner = 2131230840;
    public static final int buttonSerialTest = 2131230843;
    public static final int buttonTimerTest = 2131230844;
    public static final int buttonUninstall = 2131230845;
}
