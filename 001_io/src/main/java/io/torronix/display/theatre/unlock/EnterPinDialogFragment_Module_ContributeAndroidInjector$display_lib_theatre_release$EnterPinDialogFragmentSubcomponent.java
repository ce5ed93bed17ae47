/*
 * Declares Dagger's AndroidInjector for EnterPinDialogFragment, which supplies the fragment's
 * injected fields.
 */
package io.torronix.display.theatre.unlock;

import dagger.android.AndroidInjector;

public interface EnterPinDialogFragment_Module_ContributeAndroidInjector$display_lib_theatre_release$EnterPinDialogFragmentSubcomponent extends AndroidInjector<EnterPinDialogFragment> {
}
