package com.sellenia.kiosk.mobile.android.core.feature.timer.injection

import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TpvTvContentPower
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.XbhContentPower
import dagger.Module
import dagger.Provides
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isPhilipsTv
import javax.inject.Provider
import javax.inject.Singleton
import sos.control.power.content.ContentPower
import sos.control.power.content.InMemoryContentPower

@Module
internal abstract class TimerModule {

    companion object {

        /**
         * TPV TVs (Philips, BenQ SL1K) and XBH boards (BenQ SL2K) get their own content power;
         * other devices keep the state in memory. Only the chosen provider is called.
         */
        @Provides
        @Singleton
        fun provideContentPowerManager(
            inMemory: Provider<InMemoryContentPower>,
            tpvTv: Provider<TpvTvContentPower>,
            xbh: Provider<XbhContentPower>,
        ): ContentPower = when {
            isPhilipsTv() || isBenqSl1k() -> tpvTv
            isBenqSl2k() -> xbh
            else -> inMemory
        }.get()
    }
}
