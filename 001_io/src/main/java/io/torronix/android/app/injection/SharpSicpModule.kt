/*
 * Supplies a SharpSicp instance driven by a dedicated, started HandlerThread, with the thread and
 * its Looper held as singletons.
 */
package io.torronix.android.app.injection

import android.content.Context
import android.os.HandlerThread
import android.os.Looper

import dagger.Module
import dagger.Provides

import io.torronix.vendor.sharp.sicp.SharpSicp

import javax.inject.Provider
import javax.inject.Singleton

@Module
object SharpSicpModule {

    @Provides
    @Singleton
    fun provideSharpHandlerThread(): HandlerThread {
        val handlerThread = HandlerThread("SharpSicp")
        // The thread must be started before its looper is requested, since getLooper returns null
        // on a thread that was never started.
        handlerThread.start()
        return handlerThread
    }

    @Provides
    @Singleton
    fun provideSharpLooper(handlerThread: Provider<HandlerThread>): Looper {
        return handlerThread.get().looper
    }

    @Provides
    @Singleton
    fun provideSharpSicp(context: Context, looper: Provider<Looper>): SharpSicp {
        // Passing the looper as a Provider defers creating the thread and its looper until get is
        // called on it.
        return SharpSicp.Builder()
            .context(context)
            .looperProvider(looper)
            .build()
    }
}
