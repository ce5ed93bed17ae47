package io.torronix.android.app.init.a11y

import android.content.Context
import java.io.File

class DataMarker(private val context: Context) {
    private val file by lazy(LazyThreadSafetyMode.NONE) {
        File(context.filesDir, "marker.dat")
    }

    private fun hasPlatformSocketSessionId(): Boolean {
        return context
            .getSharedPreferences("sos.socket.auth", Context.MODE_PRIVATE)
            .contains("sessionUid")
    }

    fun hasData(): Boolean {
        // Either the marker file or a stored socket sessionUid counts as existing data.
        return file.exists() || hasPlatformSocketSessionId()
    }

    fun markHasData(): Boolean {
        // False if the marker already exists.
        return file.createNewFile()
    }
}
