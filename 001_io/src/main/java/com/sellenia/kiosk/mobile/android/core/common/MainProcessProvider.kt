/*
 * Main-process content provider that other callers reach through query or call to ping the
 * watchdog or to read the kiosk mode state. Dependencies are injected lazily on the first request
 * instead of in onCreate, so every path that touches kiosk or watchdog first calls ensureInjected.
 */
package com.sellenia.kiosk.mobile.android.core.common

import android.app.ActivityManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.android.AndroidInjection

import io.torronix.android.api.EmptyContentProvider

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import sos.content.watchdog.Watchdog
import sos.control.kiosk.KioskManager

import timber.log.Timber

class MainProcessProvider : EmptyContentProvider() {

    @Inject
    protected lateinit var kiosk: KioskManager

    @Inject
    protected lateinit var watchdog: Watchdog

    /**
     * Set after the injection attempt, so injection is tried at most once; a failure is logged
     * and not retried.
     */
    @Volatile
    private var injected = false
    /**
     * Double-checked locking on the volatile flag lets concurrent binder threads run
     * AndroidInjection.inject at most once. If injection throws, the flag is still set, so the
     * lateinit fields stay unset and later access to them throws.
     */
    private fun ensureInjected() {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    try {
                        AndroidInjection.inject(this)
                    } catch (t: Throwable) {
                        Timber.w(t) { "Cannot inject main process provider. Are you running tests?" }
                    }
                    injected = true
                }
            }
        }
    }

    /**
     * Reports success without injecting anything; injection waits until the first query or call.
     */
    override fun onCreate() = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // Acts as a ping only when projection, selection, selectionArgs and sortOrder are all
        // null; the uri is not inspected. Any other combination is handed to the superclass.
        return if (projection == null &&
            selection == null &&
            selectionArgs == null &&
            sortOrder == null
        ) {
            ensureInjected()
            watchdog.ping()
            null
        } else {
            super.query(uri, projection, selection, selectionArgs, sortOrder)
        }
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Injection runs for every method name, even unknown ones, which fall through and return
        // null.
        ensureInjected()
        if (method == WATCHDOG_PING) {
            watchdog.ping()
        } else if (method == ACCESSIBILITY_SERVICE_ENABLED_GET) {
            // runBlocking holds the calling thread until the suspend call returns, and the bundle
            // stores the inverse of isKioskModeEnabled under RESULT_KEY.
            return bundleOf(RESULT_KEY to !runBlocking { kiosk.isKioskModeEnabled() })
        }
        return null
    }

    companion object {
        /**
         * Fills a fresh MemoryInfo from ActivityManager; OomMercyKiller also uses it in its trim
         * callback.
         */
        fun getMemoryInfo(context: Context) = ActivityManager.MemoryInfo().apply {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(
                this
            )
        }

        // Method names accepted by call
        const val WATCHDOG_PING = "watchdog.ping"
        const val ACCESSIBILITY_SERVICE_ENABLED_GET = "control.enabled.get"

        // Key of the value returned by call
        const val RESULT_KEY = "return"
    }
}
