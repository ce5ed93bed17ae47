package io.torronix.androidx.bindservice.persistent

import kotlin.reflect.KClass

/**
 * Marks a client of a bound service ([serviceType]) that a [PersistentConnection] keeps bound, as
 * [clientType]. Source only: nothing reads it at run time.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class GeneratePersistentClient(
    val clientType: KClass<*>,
    val serviceType: KClass<*>,
)
