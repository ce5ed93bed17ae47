/*
 * Pushes one developer-options snapshot into the dialog's widgets. It sets the cleartext switch,
 * moves each spinner to its adapter's position for the stored value, fills in the
 * buffer-for-playback checkbox, label and seek bar, and shows or hides the restart layout. It only
 * writes to views and reads nothing back.
 */
package io.torronix.display.theatre.develop

import android.view.View
import io.torronix.display.theatre.databinding.DialogDeveloperOptionsBinding
import io.torronix.display.theatre.view.TypedListAdapter
import sos.dev.options.DeveloperOptions
import sos.dev.options.net.ALLOW_CLEARTEXT_TRAFFIC
import sos.dev.options.net.AllowCleartextTraffic
import sos.dev.options.video.BUFFER_FOR_PLAYBACK_MS
import sos.dev.options.video.EXTENSION_RENDERER_MODE
import sos.dev.options.video.ExtensionRendererMode
import sos.dev.options.video.VIDEO_PLAYER_ENGINE
import sos.dev.options.video.VIDEO_PREPARE_POLICY
import sos.dev.options.video.VIDEO_SURFACE
import sos.dev.options.video.VideoPlayerEngine
import sos.dev.options.video.VideoPreparePolicy
import sos.dev.options.video.VideoSurface
import sos.dev.options.webkit.WEBVIEW_IMPLEMENTATION
import sos.dev.options.webkit.WebViewImplementation

internal fun DeveloperOptionsFragment.applyOptionsToDialog(
	binding: DialogDeveloperOptionsBinding,
	webViewImplAdapter: TypedListAdapter<WebViewImplementation>,
	videoPlayerEngineAdapter: TypedListAdapter<VideoPlayerEngine>,
	videoPreparePolicyAdapter: TypedListAdapter<VideoPreparePolicy>,
	extensionRendererModeAdapter: TypedListAdapter<ExtensionRendererMode>,
	videoSurfaceAdapter: TypedListAdapter<VideoSurface>,
	bufferForPlaybackRange: IntProgression,
	triple: Triple<DeveloperOptions, DeveloperOptions, Boolean>
) {
	// Only the first options value and the dangerous flag are used; the middle element of the
	// triple is ignored here.
	val (options, _, showDangerous) = triple

	with(binding) {
		buttonAllowCleartext.isChecked = options[ALLOW_CLEARTEXT_TRAFFIC] == AllowCleartextTraffic.YES
		spinnerWebViewImpl.setSelection(webViewImplAdapter.getItemPosition(options[WEBVIEW_IMPLEMENTATION]))
		spinnerVideoPlayerEngine.setSelection(videoPlayerEngineAdapter.getItemPosition(options[VIDEO_PLAYER_ENGINE]))
		spinnerVideoPreparePolicy.setSelection(videoPreparePolicyAdapter.getItemPosition(options[VIDEO_PREPARE_POLICY]))
		spinnerExtensionRendererMode.setSelection(extensionRendererModeAdapter.getItemPosition(options[EXTENSION_RENDERER_MODE]))
		spinnerVideoSurface.setSelection(videoSurfaceAdapter.getItemPosition(options[VIDEO_SURFACE]))

		val videoBufferForPlaybackMs = options[BUFFER_FOR_PLAYBACK_MS]
		// An unset (null) buffer value falls back to the option's default, so the label and seek
		// bar still hold a position while hidden. For example, a range starting at 0 with step 500
		// and a position of 2500 gives progress 5.
		val position = videoBufferForPlaybackMs
			?: BUFFER_FOR_PLAYBACK_MS.original.defaultValue
		// The checkbox shows whether a value is set, not what it is; the seek bar is visible only
		// in that case.
		checkBufferForPlayback.isChecked = videoBufferForPlaybackMs != null
		updateBufferForPlaybackText(this, position)
		seekBufferForPlayback.visibility = if (videoBufferForPlaybackMs != null) View.VISIBLE else View.GONE
		// Seek bar progress counts steps from the start of the range.
		seekBufferForPlayback.progress = (position - bufferForPlaybackRange.first) / bufferForPlaybackRange.step
		// Restart controls appear only when the triple's dangerous flag is true.
		layoutRestart.visibility = if (showDangerous) View.VISIBLE else View.GONE
	}
}
