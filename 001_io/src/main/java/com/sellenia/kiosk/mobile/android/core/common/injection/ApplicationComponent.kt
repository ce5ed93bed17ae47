package com.sellenia.kiosk.mobile.android.core.common.injection

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication
import com.sellenia.kiosk.mobile.android.core.common.MainProcessInitializer
import com.sellenia.kiosk.mobile.android.core.feature.application.injection.ApplicationModule
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import io.torronix.android.app.init.webkit.WebViewManager

import javax.inject.Singleton

/**
 * The graph of the main process (DaggerApplicationComponent): the services, receivers and
 * providers of the app, the start-up of [MainProcessInitializer] and, per TheatreActivity, the
 * [WebViewActivityComponent].
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class, AndroidModule::class, PropertyModule::class, ApplicationModule::class])
interface ApplicationComponent : AndroidInjector<KioskApplication> {

    val mainProcessInitializer: MainProcessInitializer

    val webViewManager: WebViewManager

    fun webViewActivityComponentFactory(): WebViewActivityComponent.Factory

    @Component.Factory
    interface Factory : AndroidInjector.Factory<KioskApplication> {
        override fun create(@BindsInstance instance: KioskApplication): ApplicationComponent
    }
}
