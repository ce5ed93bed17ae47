package com.sellenia.kiosk.mobile.android.webview.injection

/**
 * The system property that points the kiosk page elsewhere (a run or test on this machine).
 */
const val START_URL_PROPERTY = "io.torronix.start_url"

/**
 * The page the kiosk web view loads: the platform's web app at the environment's default platform
 * URL, unless [START_URL_PROPERTY] names another.
 */
fun kioskStartUrl(): String = System.getProperty(START_URL_PROPERTY) ?: "https://platform.kiosk-vendor.example/"
