/*
 * Configures the process-wide service worker controller for file and content access and installs
 * the kiosk service worker client. Each capability is checked through WebViewFeature first; an
 * unsupported one is logged and skipped, and without basic service worker support nothing changes.
 * Every KioskWebViewManager construction calls setup, so later calls only log that the settings
 * are already in place.
 */
package io.torronix.display.kiosk

import androidx.webkit.ServiceWorkerControllerCompat
import androidx.webkit.WebViewFeature
import sos.content.browser.security.TrustedContentManager
import sos.content.browser.webkit.KioskServiceWorkerClient
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

object ServiceWorkers {

    /**
     * Guards the client install across repeated setup calls; compareAndSet lets exactly one
     * caller, even across threads, move the flag from false to true.
     */
    private val isClientSet = AtomicBoolean(false)

    fun setup(trustedContentManager: TrustedContentManager) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.SERVICE_WORKER_BASIC_USAGE)) {
            val serviceWorkerController = ServiceWorkerControllerCompat.getInstance()
            val serviceWorkerWebSettings = serviceWorkerController.serviceWorkerWebSettings
            if (WebViewFeature.isFeatureSupported(WebViewFeature.SERVICE_WORKER_FILE_ACCESS)) {
                // Reading before writing leaves an already set value untouched and only logs it;
                // the settings belong to the shared controller, so one write covers every later
                // caller.
                if (!serviceWorkerWebSettings.allowFileAccess) {
                    serviceWorkerWebSettings.allowFileAccess = true
                    Timber.i("ServiceWorker file access is now enabled.")
                } else {
                    Timber.i("ServiceWorker file access is already enabled.")
                }
            } else {
                Timber.e("ServiceWorkerWebSettings.allowFileAccess not supported.")
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.SERVICE_WORKER_CONTENT_ACCESS)) {
                if (!serviceWorkerWebSettings.allowContentAccess) {
                    serviceWorkerWebSettings.allowContentAccess = true
                    Timber.i("ServiceWorker content access is now enabled.")
                } else {
                    Timber.i("ServiceWorker content access is already enabled.")
                }
            } else {
                Timber.e("ServiceWorkerWebSettings.allowContentAccess not supported.")
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST)) {
                // The installed client is never read back from the controller, so this flag is its
                // only record; the first trustedContentManager passed in wins, and later ones are
                // ignored.
                if (isClientSet.compareAndSet(false, true)) {
                    serviceWorkerController.setServiceWorkerClient(
                        KioskServiceWorkerClient(trustedContentManager)
                    )
                    Timber.i("ServiceWorker client is now set.")
                } else {
                    Timber.i("ServiceWorker client is already set.")
                }
            } else {
                Timber.e("ServiceWorker.interceptRequest is not supported.")
            }
        } else {
            Timber.w("ServiceWorkerControllerCompat not supported.")
        }
    }
}
