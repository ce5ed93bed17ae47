/*
 * Hilt binding that picks, once per singleton component, which DisableApp implementation gets
 * injected. If the app holds CHANGE_COMPONENT_ENABLED_STATE, it gets AndroidDisableApp; otherwise
 * it gets DmDisableApp.
 */
package io.torronix.android.app.init.disableapp

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import javax.inject.Singleton
import sos.extra.android.permission.PermissionX

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DisableAppModule {

    companion object {

        @Provides
        @Singleton
        fun DisableApp(
            @ApplicationContext context: Context,
            android: Provider<AndroidDisableApp>,
            dm: Provider<DmDisableApp>
        ): DisableApp {
            // Both candidates arrive as Providers, so only the chosen one is constructed. Because
            // of @Singleton, the permission is checked only on first injection.
            val disableApp = if (PermissionX.hasSelfPermission(context, "android.permission.CHANGE_COMPONENT_ENABLED_STATE")) android else  dm
            return disableApp.get()
        }
    }
}
