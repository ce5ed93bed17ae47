package com.sellenia.kiosk.mobile.android.core.common

import android.app.Application
import dagger.android.HasAndroidInjector

/**
 * The app in another of its processes, for a test's screens: it injects them through the graph KioskApplication
 * builds for the process named [process] (Robolectric's one process bears the main process's name).
 */
abstract class ProcessApplication(private val process: String) : Application(), HasAndroidInjector {

    private val app by lazy {
        KioskApplication().also {
            it.attachBaseContext(this)
            KioskApplication.componentFactory(packageName + process, packageName)!!.create(it).inject(it)
        }
    }

    override fun androidInjector() = app.androidInjector()
}
