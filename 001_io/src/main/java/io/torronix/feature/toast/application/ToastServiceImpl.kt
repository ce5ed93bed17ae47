/*
 * Shows long or short toasts for any caller thread by posting the text to a Handler bound to the
 * main looper, which builds and shows the Toast there. The message code picks the duration and the
 * message object carries the text.
 */
package io.torronix.feature.toast.application

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import io.torronix.feature.toast.domain.ToastService

internal class ToastServiceImpl(
    private val context: Context
) : ToastService {

    /**
     * Bound to the main looper at construction, so handleMessage always runs on the main thread
     * regardless of who calls the show methods.
     */
    private val handler: ToastMessageHandler = ToastMessageHandler()

    override fun showLongToast(message: String) {
        val msg = handler.obtainMessage(
            LONG_MESSAGE,
            message
        )
        // Only enqueues the message; the toast appears later when the main thread handles it.
        msg.sendToTarget()
    }

    override fun showShortToast(message: String) {
        val msg = handler.obtainMessage(
            SHORT_MESSAGE,
            message
        )
        msg.sendToTarget()
    }

    @SuppressLint("HandlerLeak")
    private inner class ToastMessageHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // Safe cast in practice only because both show methods put a String in obj.
            val message = msg.obj as String
            // Codes other than the two constants are ignored without showing anything.
            when (msg.what) {
                LONG_MESSAGE ->
                    Toast.makeText(
                        context,
                        message,
                        Toast.LENGTH_LONG
                    ).show()
                SHORT_MESSAGE ->
                    Toast.makeText(
                        context,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }

    companion object {
        private const val LONG_MESSAGE = 1
        private const val SHORT_MESSAGE = 2
    }
}
