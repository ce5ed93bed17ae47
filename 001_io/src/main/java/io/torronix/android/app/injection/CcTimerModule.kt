/*
 * Chooses the app's TimerExecutionScheduler by device. Mobipintech devices get the Handler-based
 * scheduler. All other devices get the qualified default, which wraps the alarm scheduler in a
 * DelayedTimerExecutionScheduler with 1000.
 */
package io.torronix.android.app.injection

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
@dagger.Module
abstract class CcTimerModule {

    companion object {
        @sos.cc.control.timer.impl.schedule.TimerExecutionSchedulerDefault
        @dagger.Provides
        fun DefaultTimerExecutionScheduler(
            alarm: io.torronix.android.control.timer.AlarmTimerExecutionScheduler,
        ): sos.control.timer.TimerExecutionScheduler = io.torronix.android.control.timer.DelayedTimerExecutionScheduler(alarm, 1000)

        @javax.inject.Singleton
        @dagger.Provides
        fun provideTimerExecutionScheduler(
            @sos.cc.control.timer.impl.schedule.TimerExecutionSchedulerDefault
            default: javax.inject.Provider<sos.control.timer.TimerExecutionScheduler>,
            handler: javax.inject.Provider<io.torronix.android.control.timer.HandlerTimerExecutionScheduler>,
        ): sos.control.timer.TimerExecutionScheduler {
            // The Providers mean the scheduler that is not chosen is never built. The default
            // binding is unscoped, but it is resolved only once here because this result is a
            // singleton.
            return (if (io.torronix.android.common.device.isMobipintech()) handler else default).get()
        }
    }
}
