/*
 * Holds one int constant that identifies a layout resource.
 */
package com.sellenia.kiosk.mobile.android;

public final class R$layout {
    public static final int layout_debug = 2131427381;
}
