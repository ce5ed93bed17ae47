package com.sellenia.kiosk.mobile.android.core.common.injection

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

/**
 * The graph of the home process (DaggerHomeComponent): HomeActivity, LauncherActivity and the
 * TPV platform receiver, which hand on to the delegate activity of [HomeModule].
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class, AndroidModule::class, HomeModule::class])
interface HomeComponent : AndroidInjector<KioskApplication> {

    @Component.Factory
    interface Factory : AndroidInjector.Factory<KioskApplication> {
        override fun create(@BindsInstance instance: KioskApplication): HomeComponent
    }
}
