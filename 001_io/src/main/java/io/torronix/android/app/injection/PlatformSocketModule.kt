/*
 * Provides two plain values for the platform socket. The first is the SharedPreferences file
 * sos.socket.auth opened in private mode; the second is the string ws as the default messenger
 * driver name.
 */
package io.torronix.android.app.injection

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.annotation.RestrictTo
import dagger.Module
import dagger.Provides

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
abstract class PlatformSocketModule {

    companion object {

        @Provides
        fun provideSharedPreferencesForAuthStorage(context: Context): SharedPreferences {
            return context.getSharedPreferences("sos.socket.auth", Context.MODE_PRIVATE)
        }

        @Provides
        fun provideDefaultSosApiMessengerDriverName() = "ws"

    }

}
