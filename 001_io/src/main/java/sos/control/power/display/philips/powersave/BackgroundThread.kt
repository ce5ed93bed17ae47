/*
 * Starts one named HandlerThread on first use and hands out its Handler for background work.
 */
package sos.control.power.display.philips.powersave

import android.os.Handler
import android.os.HandlerThread

object BackgroundThread {

    private val thread = HandlerThread("PhilipsSugarcanePowerSave")
    private val handler: Handler

    init {
        thread.start()
        handler = Handler(thread.looper)
    }

    fun getHandler() = handler

}
