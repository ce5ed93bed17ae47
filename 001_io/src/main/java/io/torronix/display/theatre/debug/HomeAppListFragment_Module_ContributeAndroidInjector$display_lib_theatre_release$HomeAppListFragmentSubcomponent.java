/*
 * Declares Dagger's AndroidInjector for HomeAppListFragment, whose inject method supplies the
 * fragment's fields.
 */
package io.torronix.display.theatre.debug;

import dagger.android.AndroidInjector;

public interface HomeAppListFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$HomeAppListFragmentSubcomponent extends AndroidInjector<HomeAppListFragment> {
}
