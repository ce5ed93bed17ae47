package com.sellenia.kiosk.mobile.android.webview.activity

import io.torronix.display.app.AbstractMainActivity

/**
 * The launcher entry: the same wait and hand-on as [HomeActivity].
 */
class LauncherActivity : AbstractMainActivity()
