package io.torronix.vendor.vestel.middleware

import android.content.Context

object MiddlewareManagerFactory {

	fun create(context: Context): MiddlewareManager = MiddlewareSocketClient.create(context)
}
