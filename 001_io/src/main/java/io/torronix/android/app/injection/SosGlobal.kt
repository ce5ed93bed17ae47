package io.torronix.android.app.injection

import javax.inject.Qualifier

/** The app-wide OkHttpClient that the socket and its config client are built from. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SosGlobal
