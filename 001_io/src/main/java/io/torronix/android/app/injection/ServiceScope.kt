package io.torronix.android.app.injection

import javax.inject.Scope

/** One instance per SosService subcomponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
