package io.torronix.display.j2js.video

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat

/**
 * What the device's H.264 (AVC) decoders can play, read from the codec list on each call.
 */
object VideoCapabilities {

    private fun avcDecoders(): List<MediaCodecInfo.CodecCapabilities> =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            .filter { !it.isEncoder && MediaFormat.MIMETYPE_VIDEO_AVC in it.supportedTypes }
            .map { it.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC) }

    /** How many videos can play at once: the most instances an AVC decoder supports. */
    val maxVideoCount: Int
        get() = avcDecoders().maxOfOrNull { it.maxSupportedInstances } ?: 0

    fun canPlay4kAvc() = avcDecoders().any { it.videoCapabilities?.isSizeSupported(3840, 2160) == true }
}
