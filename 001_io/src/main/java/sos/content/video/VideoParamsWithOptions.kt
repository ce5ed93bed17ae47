/*
 * Adds playback options to VideoParams and narrows withUri to return this richer type.
 */
package sos.content.video

import android.net.Uri

interface VideoParamsWithOptions: VideoParams {
    val options: VideoOptions

    override fun withUri(uri: Uri): VideoParamsWithOptions
}
