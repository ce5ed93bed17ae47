/*
 * Holds one int constant that identifies an XML resource.
 */
package com.sellenia.kiosk.mobile.android;

public final class R$xml {
    public static final int browser_implementations = 2131886080;
}
