package com.sellenia.kiosk.mobile.android.core.feature.fingerprint.platform

import android.os.Environment
import java.io.File

/** The shared external storage of the device, as [Environment] tells it. */
class EnvironmentAdapter {

    @Suppress("DEPRECATION")
    val externalStorageDirectory: File
        get() = Environment.getExternalStorageDirectory()
}
