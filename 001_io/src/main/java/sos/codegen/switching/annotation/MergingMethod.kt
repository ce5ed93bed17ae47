package sos.codegen.switching.annotation

/**
 * Marks a method whose result merges those of every delegate rather than the first capable one.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class MergingMethod
