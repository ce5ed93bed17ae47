package io.torronix.display.theatre.develop

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import io.torronix.display.theatre.databinding.DialogDeveloperOptionsBinding
import io.torronix.display.theatre.view.TypedListAdapter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sos.dev.options.DeveloperOptions
import sos.dev.options.video.ExtensionRendererMode
import sos.dev.options.video.ExtractVideoSize
import sos.dev.options.video.VideoPlayerEngine
import sos.dev.options.video.VideoPreparePolicy
import sos.dev.options.video.VideoSurface
import sos.dev.options.webkit.WebViewImplementation

// The pieces DeveloperOptionsFragment runs, each joining it to the option helpers beside it.

/** Same spinner listener, under the name the fragment gives it. */
internal typealias DeveloperOptionSelectedListener<T> = DeveloperOptionSpinnerListener<T>

/** Every implementation is offered; the one the device has not set up falls back at start. */
internal val WebViewImplementation.isSupported: Boolean get() = true

/** The non-system engines are marked as experiments. */
internal val WebViewImplementation.isExperimental: Boolean
    get() = this == WebViewImplementation.PREFER_CUSTOM || this == WebViewImplementation.PREFER_XWALK

internal suspend fun AllowCleartextBlock(fragment: DeveloperOptionsFragment) = fragment.toggleCleartextTraffic()

internal suspend fun SaveBufferForPlaybackValue(fragment: DeveloperOptionsFragment, value: Int) =
    fragment.saveBufferForPlaybackValue(value)

internal suspend fun RestartBlock(fragment: DeveloperOptionsFragment) = SaveAndRestartAction(fragment).perform()

/** Shows the dangerous options the device allows, following device owner changes until cancelled. */
internal suspend fun DangerousOptionsBlock(
    context: Context,
    dpm: DevicePolicyManager,
    binding: DialogDeveloperOptionsBinding,
    allowDangerous: Boolean,
) = coroutineScope {
    binding.titleDangerous.visibility = if (allowDangerous) View.VISIBLE else View.GONE
    binding.buttonClearData.visibility = if (allowDangerous) View.VISIBLE else View.GONE
    binding.buttonUninstall.visibility = if (allowDangerous) View.VISIBLE else View.GONE
    DeveloperOptionsDeviceOwnerWatcher(context, dpm, binding, allowDangerous)(this)
}

internal suspend fun DangerousOptionsRefresh(
    binding: DialogDeveloperOptionsBinding,
    allowDangerous: Boolean,
    fragment: DeveloperOptionsFragment,
) = FactoryResetVisibilityUpdater(binding, allowDangerous, fragment).update()

internal fun DeviceOwnerChangedStart(): suspend FlowCollector<Unit>.() -> Unit = { emitUnit() }

internal fun DeviceOwnerChangedCollector(
    context: Context,
    dpm: DevicePolicyManager,
    binding: DialogDeveloperOptionsBinding,
    allowDangerous: Boolean,
): suspend (Unit) -> Unit = { updateClearDeviceOwnerButton(context, dpm, binding, allowDangerous) }

internal fun DeveloperOptionsStateCollector(
    binding: DialogDeveloperOptionsBinding,
    webViewImplAdapter: TypedListAdapter<WebViewImplementation>,
    videoPlayerEngineAdapter: TypedListAdapter<VideoPlayerEngine>,
    videoPreparePolicyAdapter: TypedListAdapter<VideoPreparePolicy>,
    extensionRendererModeAdapter: TypedListAdapter<ExtensionRendererMode>,
    videoSurfaceAdapter: TypedListAdapter<VideoSurface>,
    fragment: DeveloperOptionsFragment,
    bufferForPlaybackRange: IntProgression,
): suspend (Triple<DeveloperOptions, DeveloperOptions, Boolean>) -> Unit = { triple ->
    fragment.applyOptionsToDialog(
        binding, webViewImplAdapter, videoPlayerEngineAdapter, videoPreparePolicyAdapter,
        extensionRendererModeAdapter, videoSurfaceAdapter, bufferForPlaybackRange, triple,
    )
}

internal fun CheckedStateUpdate(button: CompoundButton): suspend (Boolean) -> Unit = { CheckedStateApplier(button)(it) }

internal suspend fun SetupClickHandler(
    block: suspend (Boolean) -> Unit,
    button: CompoundButton,
    view: View,
    flow: Flow<Boolean>,
) = CheckedChangeHandler(block, button, view, flow)()

// The spinners' labels, as the adapter's label functions.
internal class WebViewImplAdapterLabel(private val context: Context) : (Context, WebViewImplementation) -> CharSequence {
    override fun invoke(receiver: Context, item: WebViewImplementation) = with(WebViewImplementationLabel(context)) { receiver(item) }
}

internal class VideoPlayerEngineAdapterLabel(private val context: Context) : (Context, VideoPlayerEngine) -> CharSequence {
    override fun invoke(receiver: Context, item: VideoPlayerEngine) = with(VideoPlayerEngineLabel(context)) { receiver(item) }
}

internal class VideoPreparePolicyAdapterLabel(private val context: Context) : (Context, VideoPreparePolicy) -> CharSequence {
    override fun invoke(receiver: Context, item: VideoPreparePolicy) = with(VideoPreparePolicyLabel(context)) { receiver(item) }
}

internal class ExtractVideoSizeAdapterLabel(private val context: Context) : (Context, ExtractVideoSize) -> CharSequence {
    override fun invoke(receiver: Context, item: ExtractVideoSize) = with(ExtractVideoSizeLabel(context)) { receiver(item) }
}

internal class ExtensionRendererModeAdapterLabel(private val context: Context) : (Context, ExtensionRendererMode) -> CharSequence {
    override fun invoke(receiver: Context, item: ExtensionRendererMode) = with(ExtensionRendererModeLabel(context)) { receiver(item) }
}

internal class VideoSurfaceAdapterLabel(private val context: Context) : (Context, VideoSurface) -> CharSequence {
    override fun invoke(receiver: Context, item: VideoSurface) = with(VideoSurfaceLabel(context)) { receiver(item) }
}
