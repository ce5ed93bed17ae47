package com.sellenia.kiosk.mobile.android.webview.activity

import android.content.ComponentName
import android.content.Context
import io.torronix.display.app.AbstractMainActivity

/**
 * The HOME screen: waits until the device is ready, then hands on to the theatre.
 */
class HomeActivity : AbstractMainActivity() {

    companion object {
        @JvmStatic
        fun getComponentName(context: Context) = ComponentName(context, HomeActivity::class.java)
    }
}
