/*
 * Starts one shared looper thread on first access and exposes its Handler.
 */
package sos.control.ethernet.restart.tpv

import android.os.Handler
import android.os.HandlerThread

object BackgroundThread {
	private val thread = HandlerThread("TpvEthernetManager").apply {
		start()
	}
	
	val handler = Handler(thread.looper)
}
