/*
 * Declares a Dagger Android injector type that injects members into PrivateBrowserActivity
 * instances.
 */
package io.torronix.display.browser.isolated;

import dagger.android.AndroidInjector;

public interface PrivateBrowserActivity_Module_ContributeAndroidInjector$display_lib_browser_release$PrivateBrowserActivitySubcomponent extends AndroidInjector<PrivateBrowserActivity> {
}
