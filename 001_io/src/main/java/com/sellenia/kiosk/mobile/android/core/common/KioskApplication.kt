package com.sellenia.kiosk.mobile.android.core.common

import android.util.Log

import com.sellenia.kiosk.mobile.android.core.common.injection.ApplicationComponent
import com.sellenia.kiosk.mobile.android.core.common.injection.DaggerApplicationComponent
import com.sellenia.kiosk.mobile.android.core.common.injection.DaggerHomeComponent
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DaggerDemoModeComponent
import com.sellenia.kiosk.mobile.android.webview.injection.DaggerBrowserComponent
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.torronix.display.theatre.TheatreActivity

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import sos.cc.sdk.process.ProcessCompat
import sos.cc.sdk.process.app.ProcessAwareApplication

import timber.log.Timber
import timber.log.Tree

/**
 * The app's Application. Each process builds its own graph, chosen by the process name: the main
 * process the whole app ([DaggerApplicationComponent]), the home process the home screens, the
 * browser processes the browsers and `:demo_management` the demo mode screen. The graph is built
 * and injected as soon as the base context is attached, so content providers, which are created
 * before [onCreate], can inject themselves; the main process's start-up runs in [onCreate].
 */
class KioskApplication : ProcessAwareApplication(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private var component: AndroidInjector<KioskApplication>? = null

    /**
     * The main process's graph; TheatreActivity builds its activity graph from it.
     */
    val applicationComponent: ApplicationComponent
        get() = component as ApplicationComponent

    fun webViewActivityComponentFactory(): WebViewActivityComponent.Factory =
        applicationComponent.webViewActivityComponentFactory()

    override fun onProcessStarted() {
        if (treePlanted.compareAndSet(false, true)) {
            Timber.plant(LogcatTree())
        }
        component = componentFactory(ProcessCompat.processName, applicationInfo.processName)
            ?.create(this)
            ?.also { it.inject(this) }
    }

    override fun onCreate() {
        super.onCreate()
        val main = component as? ApplicationComponent ?: return
        val initializer = main.mainProcessInitializer
        // A setup failure thrown later, on another thread, takes the same route to the error screen.
        val fallback = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            val ase = generateSequence(throwable) { it.cause }.filterIsInstance<ApplicationSetupException>().firstOrNull()
            if (ase != null) initializer.onApplicationSetupException(ase) else fallback?.uncaughtException(thread, throwable)
        }
        try {
            initializer.onCreate()
            initializer.onPostInject()
        } catch (ase: ApplicationSetupException) {
            initializer.onApplicationSetupException(ase)
        }
    }

    /**
     * The graph's injector; a TheatreActivity gets the activity graph made for it from the main
     * process's graph.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        if (instance is TheatreActivity) {
            webViewActivityComponentFactory().create(instance).inject(instance)
        } else {
            dispatchingAndroidInjector.inject(instance)
        }
    }

    /**
     * Logs to logcat under the tag `io.torronix`, at the level its `log.tag.io.torronix` property
     * allows (PersistLogLevel sets it to VERBOSE where it can).
     */
    private class LogcatTree : Tree() {
        override fun isLoggable(priority: Int, tag: String?): Boolean = Log.isLoggable(TAG, priority)

        override fun rawLog(priority: Int, tag: String?, throwable: Throwable?, message: String?) {
            val text = listOfNotNull(tag?.let { "[$it]" }, message, throwable?.let(Log::getStackTraceString))
            Log.println(priority, TAG, text.joinToString(" "))
        }
    }

    companion object {
        private const val TAG = "io.torronix"

        private val treePlanted = AtomicBoolean()

        /**
         * The graph of the process named [processName]: the main process ([mainProcessName]),
         * `:home`, `:privatebrowser`, `:sharedbrowser` and `:demo_management` have one; any other
         * process (the restarter's) has none.
         */
        fun componentFactory(processName: String, mainProcessName: String): AndroidInjector.Factory<KioskApplication>? =
            when (processName.removePrefix(mainProcessName)) {
                "" -> DaggerApplicationComponent.factory()
                ":home" -> DaggerHomeComponent.factory()
                ":privatebrowser", ":sharedbrowser" -> DaggerBrowserComponent.factory()
                ":demo_management" -> DaggerDemoModeComponent.factory()
                else -> null
            }
    }
}
