package io.torronix.android.log

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Logs what a report of this start needs: the app's version and the device and Android it runs on.
 */
class AppStartLogger @Inject constructor(
    private val context: Context,
) {
    suspend fun perform() {
        val info: PackageInfo = withContext(Dispatchers.IO) {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
        @Suppress("DEPRECATION")
        Timber.i(
            "App started: ${info.packageName} ${info.versionName} (${info.versionCode}) on " +
                "${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE}), Android ${Build.VERSION.RELEASE} " +
                "(API ${Build.VERSION.SDK_INT}), build ${Build.FINGERPRINT}."
        )
    }
}
