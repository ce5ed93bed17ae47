/*
 * Watches memory pressure in the main process and reacts in three escalating ways: it reboots the
 * device, restarts the app at once, or marks the app for death so the restart waits until the
 * screen is off. registerCallbacks must be called once after construction. It hooks onTrimMemory
 * into the application and starts the flow that joins the death mark with the screen state; that
 * flow carries out the deferred restart.
 */
package com.sellenia.kiosk.mobile.android.core.common

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration

import io.torronix.android.os.isInMainProcess

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

import sos.control.power.ApplicationRestarter
import sos.control.power.DeviceRebooter
import sos.control.power.DisplayPower

import timber.log.Timber

/**
 * Reboots the device or restarts the application when memory runs low.
 * A restart may also be deferred until the screen is off.
 */
class OomMercyKiller(
    private val application: Application,
    private val power: DisplayPower,
    internal val rebooter: DeviceRebooter,
    private val restarter: ApplicationRestarter
) {
    private val callbacks = object : ComponentCallbacks2 {
        override fun onLowMemory() {
            // No-op.
        }

        @SuppressLint("SwitchIntDef")
        override fun onTrimMemory(level: Int) {
            // Memory is sampled fresh on every trim event, whatever the level, so the level
            // matters only to the third branch below.
            val memInfo = MainProcessProvider.getMemoryInfo(application)
                .also {
                    Timber.v {
                        """
                        #onTrimMemory
                        Level: $level
                        Available: ${it.availMem}
                        Threshold: ${it.threshold}
                        Total mem: ${it.totalMem}
                        Low memory? ${it.lowMemory}
                        """.trimIndent()
                    }
                }

            when {
                // Branches are checked in order and only the first match runs. The limit is three
                // quarters of the threshold using Long division first: a threshold of 400,000,000
                // gives 100,000,000 × 3 = 300,000,000, so availMem below that reboots even if
                // lowMemory is also set.
                memInfo.availMem < memInfo.threshold.div(4).times(3) -> runBlocking { rebooter.rebootDevice() }
                memInfo.lowMemory -> restarter.restartApplication(true)
                // 512 × 1024 × 1024 = 536,870,912 bytes (512 MiB). This branch fires only at
                // TRIM_MEMORY_RUNNING_CRITICAL, and it only sets the mark; the restart itself
                // happens in subscribe.
                level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL && memInfo.availMem < 512.times(
                    1024.times(
                        1024
                    )
                ) -> setMarkedForDeath(
                    true
                )
            }
        }

        override fun onConfigurationChanged(newConfig: Configuration) {
            // noop
        }
    }

    private val isRegistered = AtomicBoolean(false)

    init {
        // Constructing this outside the main process throws IllegalStateException.
        check(application.isInMainProcess()) { "Cannot register in process other than main!" }
    }

    fun registerCallbacks() {
        // compareAndSet makes a second call throw instead of registering the callbacks twice.
        check(isRegistered.compareAndSet(false, true)) { "Already registered!" }

        application.registerComponentCallbacks(callbacks)
        Timber.d { "$this registered $callbacks." }

        subscribe()
    }

    private var job: Job? = null
    /**
     * Never reset, so this path restarts the application at most once per instance.
     */
    private var isDying = false
    /**
     * Starts at false and is only ever set to true, so once marked the app stays marked until
     * restart.
     */
    private val isMarkedForDeathRelay = MutableStateFlow(false)
    val isMarkedForDeathFlow: Flow<Boolean> get() = isMarkedForDeathRelay.asStateFlow()
    private fun setMarkedForDeath(value: Boolean) {
        isMarkedForDeathRelay.value = value
    }

    // Restarts the application once it is marked for death and the screen is off.
    private fun subscribe() {
        // combine re-evaluates whenever either the screen state or the mark changes.
        // distinctUntilChanged passes only transitions, so the restart fires the first time the
        // screen is off while the app is marked.
        @OptIn(ExperimentalCoroutinesApi::class)
        job = power.screenOnFlow()
            .combine(isMarkedForDeathFlow) { screenOn, dyingScheduled ->
                !screenOn && dyingScheduled
            }
            .distinctUntilChanged()
            .onEach {
                if (it && !isDying) {
                    isDying = true
                    restarter.restartApplication(true)
                }
            }
            .launchIn(GlobalScope)
    }
}
