/*
 * Sets the ViewModel factory on a DeveloperOptionsFragment by assigning its package-visible field
 * directly.
 */
package io.torronix.display.theatre.develop;

import androidx.lifecycle.ViewModelProvider;

public final class DeveloperOptionsFragment_MembersInjector {
  public static void injectViewModelFactory(DeveloperOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
