package sos.telemetry.timer.serial

/**
 * Marks an Int that is a timer type number, which the server names TIMER_<number>.
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class TimerType
