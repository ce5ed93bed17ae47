/*
 * Declares Dagger's AndroidInjector for DeveloperOptionsFragment, which supplies the fragment's
 * injected fields.
 */
package io.torronix.display.theatre.develop;

import dagger.android.AndroidInjector;

public interface DeveloperOptionsFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$DeveloperOptionsFragmentSubcomponent extends AndroidInjector<DeveloperOptionsFragment> {
}
