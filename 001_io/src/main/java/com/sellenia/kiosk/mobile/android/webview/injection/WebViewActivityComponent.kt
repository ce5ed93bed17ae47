package com.sellenia.kiosk.mobile.android.webview.injection

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

import io.torronix.display.theatre.TheatreActivity

/**
 * The graph of one TheatreActivity, a subcomponent of the main process's ApplicationComponent:
 * the kiosk web view with its JavaScript bridges, the video containers and the activity's views.
 */
@Subcomponent(modules = [WebViewActivityModule::class])
interface WebViewActivityComponent : AndroidInjector<TheatreActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<TheatreActivity> {
        override fun create(@BindsInstance instance: TheatreActivity): WebViewActivityComponent
    }
}
