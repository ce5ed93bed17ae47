package com.sellenia.kiosk.mobile.android.core.feature.demo.injection

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

/**
 * Component whose injector is built per KioskApplication (in the `:demo:management` process) and
 * draws its bindings from DemoModeModule.
 */
@Component(modules = arrayOf(DemoModeModule::class))
interface DemoModeComponent : AndroidInjector<KioskApplication> {

    @Component.Factory
    interface Factory : AndroidInjector.Factory<KioskApplication> {
        /**
         * The application instance passed here is bound into this component's graph.
         */
        override fun create(@BindsInstance instance: KioskApplication): DemoModeComponent
    }

}
