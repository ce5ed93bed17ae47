/*
 * Builds the singleton OkHttpClient from an injected base client and adds throttled verbose
 * progress logging for GET downloads. When the cleartext manager allows it, the client also
 * accepts cleartext connections. The provided Call.Factory takes the client through dagger.Lazy,
 * so the client, and the cleartext check inside its provider, are not built until the first
 * newCall. The companion's lastLogTime is shared by every request's progress callback.
 */
package com.sellenia.kiosk.mobile.android.core.feature.filestore.injection

import android.os.SystemClock
import android.util.Log
import com.sellenia.kiosk.mobile.android.core.feature.filestore.application.withResponseProgressListener
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.migration.DisableInstallInCheck
import io.torronix.android.net.CleartextTrafficManager
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

@Module
@DisableInstallInCheck
internal abstract class FileStoreModule {
    @Module
    @InstallIn(SingletonComponent::class)
    companion object {

       @Provides
       @Singleton
       @JvmName("OkHttpClient\$app_release")
       internal fun OkHttpClient(
           base: OkHttpClient,
           cleartext: CleartextTrafficManager,
       ): OkHttpClient = base.newBuilder()
           .withResponseProgressListener { request, bytesRead, contentLength, done ->
               if (request.method != "GET") return@withResponseProgressListener
               val now = SystemClock.elapsedRealtime()
               // A line is logged when reading is done, when more than 3000 ms have passed since
               // the last logged line, or while under 8192 bytes have been read. For example, with
               // the last log at 10000 and now at 12000, an unfinished read at 50000 bytes is
               // skipped.
               if (done || now > lastLogTime + 3000 || bytesRead < 8192) {
                   if (logger.isLoggable(Log.VERBOSE, null)) {
                       // The timestamp advances only when a line is actually written. It is
                       // shared, so one busy download can hold back the lines of another.
                       lastLogTime = now
                       logger.rawLog(Log.VERBOSE, null, null, makeLogMessage(request, bytesRead, contentLength, done))
                   }
               }
           }
           .apply {
               // Finishes the cleartext check before build() so that any added connection spec
               // takes effect on this client.
               runBlocking {
                   if (cleartext.isCleartextAllowed()) {
                       // Appends CLEARTEXT to the base client's specs instead of replacing them,
                       // so the existing TLS specs stay usable.
                       connectionSpecs(base.connectionSpecs + ConnectionSpec.CLEARTEXT)
                       if (Timber.isLoggable(Log.WARN, null)) {
                           Timber.log(Log.WARN, null, null, "Cleartext traffic is allowed!")
                       }
                   }
               }
           }
           .build()

       @Provides
       @Singleton
       fun CallFactory(client: dagger.Lazy<OkHttpClient>): Call.Factory =
           object : Call.Factory {
               // The client is resolved on the first call, not at injection; dagger.Lazy then
               // hands back the same instance on later calls.
               override fun newCall(request: Request) = client.get().newCall(request)
           }

       private val logger = Timber.tagged("FileStore")

       /**
        * A content length of -1 means unknown size and is shown with question marks. Otherwise the
        * line has a 25-character bar: for example, 300000 of 1200000 bytes gives progress 0.25, so
        * "25 %", 6 '=' followed by 19 spaces, and "   300/  1200 kB".
        */
       private fun makeLogMessage(
           request: Request,
           bytesRead: Long,
           contentLength: Long,
           done: Boolean,
       ) = if (contentLength == -1L) { // unknown size
           "${if (done) "✓" else " "} Downloading ??? % [?] ${"%6d/? kB".format(bytesRead / 1000)} ${request.url}"
       } else {
           val progress = bytesRead.toDouble() / contentLength.toDouble()
           "${if (done) "✓" else " "} Downloading ${"%3d %%".format((100 * progress).toInt())} [${"=".repeat((25 * progress).toInt())}${" ".repeat(25 - (25 * progress).toInt())}]${
               "%6d/%6d kB".format(
                   bytesRead / 1000,
                   contentLength / 1000
               )
           } ${request.url}"
       }

       private var lastLogTime = 0L
   }
}
