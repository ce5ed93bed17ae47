/*
 * Provider for the Dn72 binding: get pulls a Factory from the upstream provider and passes it to
 * the module's provides method through the static companion helper. The helper rejects a null
 * result with the given message, even though the Kotlin return type is non-null.
 */
package sos.control.brightness.giada

import dagger.internal.Preconditions

import javax.inject.Provider

class GiadaBrightnessModule_Dn72BrightnessManagerFactory(
  private val factory: Provider<Dn72BrightnessManager.Factory>,
) : Provider<Dn72BrightnessManager> {
  override fun get(): Dn72BrightnessManager {
    // This resolves to the companion function, not the class constructor, which is private.
    return Dn72BrightnessManager(factory.get())
  }

  public companion object {
    @JvmStatic
    public fun Dn72BrightnessManager(factory: Dn72BrightnessManager.Factory): Dn72BrightnessManager =
        Preconditions.checkNotNull(GiadaBrightnessModule.Dn72BrightnessManager(factory),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
