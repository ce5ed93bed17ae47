/*
 * Supplies the HTTP client used for socket configuration. It copies the @SosGlobal OkHttpClient
 * and adds a 1 MiB disk cache, and it provides a Call.Factory that reaches that client only
 * through Dagger Lazy.
 */
package io.torronix.android.app.injection

import android.annotation.TargetApi
import android.os.Build
import androidx.annotation.RestrictTo
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.io.File
import okhttp3.Cache
import okhttp3.Call
import okhttp3.OkHttpClient

@Module
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface PlatformSocketConfigModule {

    companion object {

        @Provides
        @Reusable
        fun CallFactory(client: Lazy<OkHttpClient>): Call.Factory {
            // Lazy delays building the client until the first call is made, rather than when the
            // factory is injected.
            return Call.Factory { client.get().newCall(it) }
        }

        @Provides
        @Reusable
        fun OkHttpClient(
            @SosGlobal
            base: OkHttpClient,
            cache: Cache,
        ): OkHttpClient = base.newBuilder()
            .cache(cache)
            .build()

        @Provides
        @Reusable
        fun Cache(): Cache {
            val cacheDirPath = System.getProperty("java.io.tmpdir", ".")
            val cacheDir = File(cacheDirPath, "io.torronix.socketconfig/okhttpcache")
            cacheDir.mkdirs()
            // 1024 * 1024 caps the cache at 1,048,576 bytes. The cache sits under java.io.tmpdir,
            // or under the working directory when that property is unset.
            return Cache(cacheDir, 1024 * 1024)
        }

    }

}
