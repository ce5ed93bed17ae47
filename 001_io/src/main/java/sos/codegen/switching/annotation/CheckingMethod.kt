package sos.codegen.switching.annotation

/**
 * Marks the method that tells whether a delegate can perform its [PerformingMethod]s.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.SOURCE)
annotation class CheckingMethod
