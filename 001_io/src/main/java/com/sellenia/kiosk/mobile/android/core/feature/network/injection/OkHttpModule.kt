/*
 * Builds the app's HTTP client and a call factory over it. Each connection and read or write step
 * gets a 10-second timeout, and connections are limited to TLS 1.3 or 1.2 under a modern cipher
 * spec. Hostname checks and the SSL socket factory come from imported helpers. The caller supplies
 * the connection pool, so clients built from the same pool share connections. The call factory
 * holds the client behind a `Lazy`, so the client is only built when the first request is made.
 */
package com.sellenia.kiosk.mobile.android.core.feature.network.injection

import android.content.Context
import android.os.Looper
import android.util.Log
import dagger.Lazy
import io.torronix.android.okhttp.FixedOkHostnameVerifier
import io.torronix.security.net.fixedSslSocketFactory
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import timber.log.Timber

interface OkHttpModule {

    companion object {

        fun provideConnectionPool(): ConnectionPool {
            return ConnectionPool()
        }

        fun OkHttpClient(connectionPool: ConnectionPool, context: Context): OkHttpClient {

            // The thread ids are compared to detect a call on the main thread; this only logs a
            // warning whose exception carries the stack trace, and the client is still built.
            if (Looper.getMainLooper().thread.id == Thread.currentThread().id) {
                val e = RuntimeException("Creating OkHttpClient on main thread...")
                if (Timber.isLoggable(Log.WARN, null)) {
                    Timber.log(Log.WARN, null, e, null)
                }
            }

            val okHttpClientBuilder = OkHttpClient.Builder()
                .connectTimeout(10_000, TimeUnit.MILLISECONDS)
                .readTimeout(10_000, TimeUnit.MILLISECONDS)
                .writeTimeout(10_000, TimeUnit.MILLISECONDS)
                .connectionPool(connectionPool)
                .connectionSpecs(
                    listOf(
                        ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                            .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                            .supportsTlsExtensions(true)
                            .build()
                    )
                )
                .hostnameVerifier(FixedOkHostnameVerifier)



            // The extension returns the builder, so `build()` applies every setting above together
            // with the socket factory.
            val sslSocketFactory = okHttpClientBuilder.fixedSslSocketFactory(context)

            return sslSocketFactory.build()
        }

        /**
         * Dagger's `Lazy` creates the client on the first `get()` and caches it, so injecting this
         * factory does no client setup until a call is made.
         */
        fun CallFactory(client: Lazy<OkHttpClient>): Call.Factory =
            Call.Factory { request -> client.get().newCall(request) }

    }
}
