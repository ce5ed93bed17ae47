/*
 * Builds a Dn75BrightnessManager for a javax.inject Provider by delegating to
 * GiadaBrightnessModule and rejecting a null result.
 */
package sos.control.brightness.giada

import dagger.internal.Preconditions

import javax.inject.Provider

class GiadaBrightnessModule_Dn75BrightnessManagerFactory :
        Provider<Dn75BrightnessManager> {
  /**
   * error() throws IllegalStateException before any manager is built, so get() never returns one.
   */
  override fun get(): Dn75BrightnessManager =
      Dn75BrightnessManager(factory = error("Mandatory injection"))

  companion object {
    @JvmStatic
    fun Dn75BrightnessManager(factory: Dn75BrightnessManager.Factory): Dn75BrightnessManager =
        Preconditions.checkNotNull(
            GiadaBrightnessModule.Dn75BrightnessManager(factory),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
