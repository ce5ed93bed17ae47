package com.sellenia.kiosk.mobile.android.core.feature.filestore.application

/**
Observes download progress of a response body
 **/
internal interface ProgressListener {
    /**
     * contentLength is -1 when the size is unknown. done marks the final update.
     */
    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}
