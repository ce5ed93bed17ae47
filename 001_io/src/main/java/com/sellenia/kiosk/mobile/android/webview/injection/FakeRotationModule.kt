package com.sellenia.kiosk.mobile.android.webview.injection

import dagger.Module
import dagger.Provides
import io.torronix.android.common.device.isPhilipsOps
import io.torronix.android.common.device.isTv
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.rotation.fake.FakeRotation

@Module
abstract class FakeRotationModule {

    companion object {

        /**
         * On displays whose hardware can't turn (TVs, but for Philips OPS boxes), the content is
         * turned in software to the chosen orientation; elsewhere fake rotation is off.
         */
        @Provides
        @JvmName("FakeRotation\$app_release")
        fun FakeRotation(lock: OrientationLock): FakeRotation {
            if (!isTv() || isPhilipsOps()) return FakeRotation(0, false)
            val degrees = when (runBlocking { lock.orientation().first() }) {
                Orientation.Locked.Portrait, Orientation.Locked.PortraitPrimary -> 90
                Orientation.Locked.LandscapeSecondary -> 180
                Orientation.Locked.PortraitSecondary -> 270
                else -> 0
            }
            return FakeRotation(degrees, degrees != 0)
        }
    }
}
