package sos.cc.control.timer.impl.schedule

import javax.inject.Qualifier

/**
 * Marks the default (alarm based) timer execution scheduler.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TimerExecutionSchedulerDefault
