/*
 * Tracks process-wide whether the XWalk library is loaded, using a three-state flag: null is
 * undecided, true is loaded, false is disabled. initialize runs the load sequence at most once
 * under double-checked locking. disable only marks a process that has not loaded yet, and
 * checkInitialized throws unless loading succeeded.
 */
package sos.extra.xwalk.compat

import android.content.Context
import android.os.StrictMode
import android.util.Log
import org.xwalk.core.Activate
import org.xwalk.core.Decompress
import org.xwalk.core.LibraryLoader

object XWalkInitializerCompat {

    @JvmStatic
    @Volatile
    private var _isInitialized: Boolean? = null

    @JvmStatic
    val isInitialized
        get() = _isInitialized == true

    @JvmStatic
    fun checkInitialized() {
        when (_isInitialized) {
            null -> throw IllegalStateException("XWalk isn't initialized.")
            false -> throw IllegalStateException("XWalkView is disabled in this process.")
            true -> {
            }
        }
    }

    internal fun disable() {
        when (_isInitialized) {
            null -> _isInitialized = false
            false -> Unit
            true -> throw IllegalStateException("XWalkView is already loaded in this process.")
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        if (_isInitialized == null) {
            synchronized(this) {
                if (_isInitialized == null) {
                    // Allows disk writes on this thread during loading and restores the previous
                    // policy even if loading throws.
                    val oldPolicy = StrictMode.allowThreadDiskWrites()
                    try {
                        initializeImpl(context)
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy)
                    }
                }
            }
        }

        // Runs even when another thread decided first, so a disabled process gets an exception
        // here.
        checkInitialized()
    }

    private fun initializeImpl(context: Context) {
        Log.d("XWalkLib", "Initialized by XWalkInitializer")

        // Prepares to initialize the environment.
        val libraryLoader = LibraryLoader(context)
        libraryLoader.prepareToInit()

        // Initializes extracting resources.
        Decompress.call()

        // Load the library and initializes the resources.
        Activate.call()

        // If an earlier step throws, the flag stays null and a later initialize retries. A failure
        // in finishInit still leaves it true.
        _isInitialized = true

        // Finish initialization.
        libraryLoader.finishInit()
    }

}
