/*
 * Declares a Dagger Android injector type that injects members into SharedBrowserActivity
 * instances.
 */
package io.torronix.display.browser.shared;

import dagger.android.AndroidInjector;

public interface SharedBrowserActivity_Module_ContributeAndroidInjector$display_lib_browser_release$SharedBrowserActivitySubcomponent extends AndroidInjector<SharedBrowserActivity> {
}
