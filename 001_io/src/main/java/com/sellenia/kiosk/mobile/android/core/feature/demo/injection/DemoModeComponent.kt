package com.sellenia.kiosk.mobile.android.core.feature.demo.injection

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Subcomponent whose injector is built per KioskApplication and draws its bindings from
 * DemoModeModule.
 */
@Subcomponent(modules = arrayOf(DemoModeModule::class))
interface DemoModeComponent : AndroidInjector<KioskApplication> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<KioskApplication> {
        /**
         * The application instance passed here is bound into this subcomponent's graph.
         */
        override fun create(@BindsInstance instance: KioskApplication): DemoModeComponent
    }

}
