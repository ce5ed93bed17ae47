package com.sellenia.kiosk.mobile.android.core.feature.timer.application

import io.torronix.vendor.tpv.scalar.ScalarManager
import sos.control.power.content.ContentPower

/**
 * A TPV TV switches content only once its scalar service is connected, since the display power
 * of such a TV goes through it.
 */
class TpvTvContentPower(
    private val tv: TvContentPower,
    private val scalar: ScalarManager,
) : ContentPower by tv {

    override suspend fun contentOn() {
        scalar.waitForConnection(5_000)
        tv.contentOn()
    }

    override suspend fun contentOff() {
        scalar.waitForConnection(5_000)
        tv.contentOff()
    }
}
