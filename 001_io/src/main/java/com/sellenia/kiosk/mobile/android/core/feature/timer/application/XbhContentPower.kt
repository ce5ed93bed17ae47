package com.sellenia.kiosk.mobile.android.core.feature.timer.application

import io.torronix.vendor.xbh.middleware.MiddlewareManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.power.content.ContentPower

/**
 * On an XBH board content off also switches the backlight off, and content on switches it back.
 */
class XbhContentPower(
    private val tv: TvContentPower,
    private val middleware: MiddlewareManager,
) : ContentPower by tv {

    override suspend fun contentOn() {
        setBacklightEnabled(true)
        tv.contentOn()
    }

    override suspend fun contentOff() {
        setBacklightEnabled(false)
        tv.contentOff()
    }

    private suspend fun setBacklightEnabled(enabled: Boolean) = withContext(Dispatchers.IO) {
        middleware.waitForConnection(5_000)
        middleware.setBacklightEnabled(enabled)
    }
}
