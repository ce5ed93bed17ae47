package com.sellenia.kiosk.mobile.android.core.feature.timer.application

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import sos.control.power.DisplayPower
import sos.control.power.content.ContentPower

/**
 * On a TV content shows only while the display is on as well.
 */
class TvContentPower(
    private val state: ContentPower,
    private val displayPower: DisplayPower,
) : ContentPower {

    override suspend fun contentOn() = state.contentOn()

    override suspend fun contentOff() = state.contentOff()

    override fun contentOnFlow(): Flow<Boolean> =
        combine(state.contentOnFlow(), displayPower.screenOnFlow()) { content, screen -> content && screen }
}
