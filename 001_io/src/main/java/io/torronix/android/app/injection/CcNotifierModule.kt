package io.torronix.android.app.injection

import dagger.Module
import dagger.Provides
import io.torronix.android.control.screenshot.TimeoutScreenshotNotifier
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import sos.cc.notifier.screenshot.ScreenshotNotifier
import sos.cc.notifier.screenshot.ScreenshotNotifierImpl
import sos.cc.notifier.time.TimeNotifier
import sos.cc.notifier.time.TimeNotifierImpl

@Module
interface CcNotifierModule {

    companion object {

        /** A screenshot and its upload get 30 s, as SosService and the instant screenshot command wait. */
        @Provides
        @JvmName("ScreenshotNotifier")
        internal fun ScreenshotNotifier(impl: ScreenshotNotifierImpl): ScreenshotNotifier =
            TimeoutScreenshotNotifier(impl, 30000)

        /** The time notifier's debounce runs in the process, as the time-changed receiver and SosService share it. */
        @Singleton
        @Provides
        @JvmName("TimeNotifier")
        internal fun TimeNotifier(factory: TimeNotifierImpl.Factory): TimeNotifier = factory.create(GlobalScope)
    }
}
