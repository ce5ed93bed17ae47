package com.sellenia.kiosk.mobile.android.core.time.injection

import dagger.Module
import dagger.Provides
import org.threeten.bp.ZoneId
import sos.extra.clock.Clock
import sos.extra.clock.SystemClock
import sos.extra.clock.threetenbp.toClock

@Module
object ClockModule {

    /** The device's wall clock and zone. */
    @Provides
    fun Clock(): Clock = SystemClock

    @Provides
    fun ThreeTenBpClock(extrasClock: Clock): org.threeten.bp.Clock = extrasClock.toClock()

    @Provides
    fun ZoneId(): ZoneId = ZoneId.systemDefault()
}
