package com.sellenia.kiosk.mobile.android.webview.injection

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication
import com.sellenia.kiosk.mobile.android.core.common.injection.AndroidModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import io.torronix.android.app.init.webkit.WebViewManager

import javax.inject.Singleton

/**
 * The graph of the browser processes (DaggerBrowserComponent, `:privatebrowser` and
 * `:sharedbrowser`): the private and shared browser activities.
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class, AndroidModule::class])
interface BrowserComponent : AndroidInjector<KioskApplication> {

    val webViewManager: WebViewManager

    @Component.Factory
    interface Factory : AndroidInjector.Factory<KioskApplication> {
        override fun create(@BindsInstance instance: KioskApplication): BrowserComponent
    }
}
