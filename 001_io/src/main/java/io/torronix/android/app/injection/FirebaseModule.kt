/*
 * Hands the shared instance from FirebaseCrashlytics.getInstance() to the graph, so callers
 * receive it by injection.
 */
package io.torronix.android.app.injection

import androidx.annotation.RestrictTo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object FirebaseModule {

    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

}
