package io.torronix.display.j2js.video

import android.net.Uri
import com.squareup.moshi.JsonClass
import java.util.Objects
import sos.content.video.VideoOptions
import sos.content.video.VideoParamsWithOptions

/**
 * A video as the page names it: its uri and the rectangle it plays in, with its protocol (SS, HLS, DASH, RTSP or
 * none), volume in percent and whether it plays behind the page.
 */
@JsonClass(generateAdapter = true)
data class VideoInput(
    val uri: String,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val protocol: String = "",
    val volume: Int? = null,
    val background: Boolean = false,
)

/**
 * The page names a video by its uri and rectangle, so the rectangle gives the container: one video per place.
 */
fun VideoInput.withGeneratedContainerId(): VideoParamsWithOptions = VideoInputParams(
    containerId = Objects.hash(x, y, width, height),
    uri = Uri.parse(uri),
    x = x, y = y, width = width, height = height,
    protocol = protocol,
    volume = volume,
    background = background,
)

private data class VideoInputParams(
    override val containerId: Int,
    override val uri: Uri,
    override val x: Int,
    override val y: Int,
    override val width: Int,
    override val height: Int,
    override val protocol: String,
    override val volume: Int?,
    override val background: Boolean,
) : VideoParamsWithOptions, VideoOptions {
    override val options: VideoOptions get() = this
    override fun withUri(uri: Uri) = copy(uri = uri)
}
