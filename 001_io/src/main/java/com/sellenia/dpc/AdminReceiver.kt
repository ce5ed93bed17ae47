package com.sellenia.dpc

import io.torronix.android.dpc.BaseAdminReceiver

/**
 * Device admin receiver through which the operating system
 * recognizes the application as device owner.
 */
class AdminReceiver : BaseAdminReceiver()
