/*
 * Decides how callers observe whether the media projection service is started. When a foreground
 * service is required, it returns a persistent remote manager that binds with an intent carrying
 * the notification id and channel. Otherwise it returns a fixed manager that always reports
 * started.
 */
package sos.control.screenshot.android.mediaprojection

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface MediaProjectionServiceManager {

    companion object Factory {

        fun create(
            context: Context,
            notificationId: Int,
            notificationChannel: String,
        ): MediaProjectionServiceManager {
            return if (isForegroundServiceRequired(context)) {
                PersistentRemoteMediaProjectionServiceManager.Factory(context).create(
                    Intent("io.torronix.intent.action.BIND_MEDIA_PROJECTION_SERVICE")
                        .setPackage(context.packageName)
                        .putExtra(Notification.EXTRA_NOTIFICATION_ID, notificationId)
                        .putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel),
                )
            } else {
                Started
            }
        }

        private fun isForegroundServiceRequired(context: Context): Boolean {
            // Both the device's SDK and the app's target SDK must be at least Q. For example, a Q
            // device running an app that targets P gets the fixed started manager.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q
        }
    }

    suspend fun startedFlow(): Flow<Boolean>

    private object Started : MediaProjectionServiceManager {
        // Emits a single true and then completes.
        override suspend fun startedFlow(): Flow<Boolean> = flowOf(true)
    }
}
