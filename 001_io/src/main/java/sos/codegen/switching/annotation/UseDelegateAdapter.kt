package sos.codegen.switching.annotation

import kotlin.reflect.KClass

/**
 * Marks a method that the switching implementation performs through [adapter], built on each
 * delegate of another type.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class UseDelegateAdapter(
    val adapter: KClass<*>,
)
