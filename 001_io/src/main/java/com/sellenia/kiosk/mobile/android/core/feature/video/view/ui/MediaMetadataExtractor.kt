package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import sos.dev.options.video.VideoPreparePolicy
import timber.log.Timber

/**
 * Reads the size of a video from its metadata while it is prepared, so that its view gets the right aspect ratio
 * before the first frame. Skipped where preparing is denied.
 */
class MediaMetadataExtractor(
    private val context: Context,
    private val policy: Provider<VideoPreparePolicy>,
) {
    private val sizes = ConcurrentHashMap<Uri, Pair<Int, Int>>()

    fun maybeExtractMetadata(uri: Uri) {
        if (policy.get() == VideoPreparePolicy.DENY || sizes.containsKey(uri)) return
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
            val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toIntOrNull() ?: 0
            if (width != null && height != null && width > 0 && height > 0) {
                sizes[uri] = if (rotation % 180 == 0) width to height else height to width
            }
        } catch (e: Exception) {
            Timber.w(e, "No metadata for $uri")
        } finally {
            retriever.release()
        }
    }

    /**
     * The width and height of the video as shown, or null where its metadata wasn't read.
     */
    fun getResolvedVideoSize(uri: Uri): Pair<Int, Int>? = sizes[uri]
}
