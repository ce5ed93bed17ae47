package sos.codegen.switching.annotation

import kotlin.reflect.KClass

/**
 * Marks an interface whose `Switching*Impl` hands each call to the first of its delegates that is
 * capable. [delegateClass] names the type of the delegates when it is not the interface itself, and
 * [primaryDelegateName] the delegate that is asked first.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class GenerateSwitching(
    val delegateClass: KClass<*> = Any::class,
    val primaryDelegateName: String = "",
)
