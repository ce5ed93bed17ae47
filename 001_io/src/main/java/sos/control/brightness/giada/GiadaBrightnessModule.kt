/*
 * Dagger module that supplies both Giada brightness managers by delegating to their injected
 * Factory objects. Since the bindings are unscoped, each request calls factory.create() again.
 */
package sos.control.brightness.giada

import dagger.Module
import dagger.Provides

@Module
object GiadaBrightnessModule {
    @Provides
    fun Dn72BrightnessManager(factory: Dn72BrightnessManager.Factory): Dn72BrightnessManager {
        return factory.create()
    }

    @Provides
    fun Dn75BrightnessManager(factory: Dn75BrightnessManager.Factory): Dn75BrightnessManager {
        return factory.create()
    }
}
