/*
 * Writes the injector straight into a KioskApplication field, which must be visible from this
 * package for the assignment to compile.
 */
package com.sellenia.kiosk.mobile.android.core.common;

import dagger.android.DispatchingAndroidInjector;

public final class KioskApplication_MembersInjector {
    public static void injectDispatchingAndroidInjector(KioskApplication kioskApplication, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        kioskApplication.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
