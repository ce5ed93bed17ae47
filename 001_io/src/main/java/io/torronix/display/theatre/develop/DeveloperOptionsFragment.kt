/*
 * Builds the developer-options alert dialog by inflating a generated binding and wiring each
 * control to a view model that is created through an injected factory. Switches and check boxes go
 * through setup, which mirrors a Boolean flow onto the checked state and sends clicks to a suspend
 * block. Each spinner gets a typed adapter first and a selection listener tied to a developer
 * option afterwards, and the buffer seek bar maps its progress onto an integer range. The view
 * model's data flow is collected in lifecycleScope by a collector that is given the adapters and
 * that range. Injection in onAttach must come before onCreateDialog, because the view model
 * delegate reads the factory.
 */
package io.torronix.display.theatre.develop

import android.app.AlertDialog
import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.Spinner

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import dagger.android.support.AndroidSupportInjection

import io.torronix.display.theatre.R
import io.torronix.display.theatre.databinding.DialogDeveloperOptionsBinding
import io.torronix.display.theatre.view.TypedListAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import sos.dev.options.DeveloperOption
import sos.dev.options.IntRangeDeveloperOption
import sos.dev.options.video.BUFFER_FOR_PLAYBACK_MS
import sos.dev.options.video.EXTENSION_RENDERER_MODE
import sos.dev.options.video.EXTRACT_VIDEO_SIZE
import sos.dev.options.video.ExtensionRendererMode
import sos.dev.options.video.ExtractVideoSize
import sos.dev.options.video.VIDEO_PLAYER_ENGINE
import sos.dev.options.video.VIDEO_PREPARE_POLICY
import sos.dev.options.video.VIDEO_SURFACE
import sos.dev.options.video.VideoPlayerEngine
import sos.dev.options.video.VideoPreparePolicy
import sos.dev.options.video.VideoSurface
import sos.dev.options.webkit.WEBVIEW_IMPLEMENTATION
import sos.dev.options.webkit.WebViewImplementation

/**
 * Acts as its own DialogInterface.OnClickListener so that it can be passed directly as the
 * negative-button listener.
 */
class DeveloperOptionsFragment : DialogFragment(), DialogInterface.OnClickListener {

  companion object

  /**
   * Set by AndroidSupportInjection in onAttach; as a lateinit, reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  protected lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * The delegate creates the view model on first access, which happens in onCreateDialog after
   * onAttach has filled the factory.
   */
  internal val viewModel: DeveloperOptionsViewModel by viewModels { viewModelFactory }

  /**
   * Replaces the spinner's selection listener and returns the same spinner so that calls can be
   * chained. The adapter's element type must match the option's T, and callers make that true only
   * through unchecked casts.
   */
  private fun <T : Any> bindDeveloperOption(
    spinnerX: Spinner,
    adapter: TypedListAdapter<T>,
    original: DeveloperOption<T>,
  ): Spinner = spinnerX.apply {
    onItemSelectedListener =
      DeveloperOptionSelectedListener(adapter, this@DeveloperOptionsFragment, original)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs after super.onAttach and before any access to viewModel.
    AndroidSupportInjection.inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The builder wraps the context in the fragment's theme, so views inflated through its context
    // take the dialog's styling.
    val dialogBuilder = AlertDialog.Builder(requireContext(), theme)
    val dialogContext = dialogBuilder.context
    // A missing inflater fails at once with a named NullPointerException instead of failing later
    // during inflation.
    val layoutInflater = dialogContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
      ?: throw NullPointerException(LayoutInflater::class.java.simpleName + " not found.")
    val binding = DialogDeveloperOptionsBinding.inflate(layoutInflater)

    binding.switchAdb.setup(viewModel.adbEnabledFlow()) { enabled ->
      viewModel.setAdbEnabled(enabled)
    }

    binding.switchAdbOverTcp.setup(viewModel.adbOverTcpEnabledFlow()) { enabled ->
      viewModel.setAdbOverTcpEnabled(enabled)
    }
    binding.switchAdbOverTcp.apply {
      setCompoundDrawablesRelativeWithIntrinsicBounds(
        createExperimentIcon(context), null, null, null
      )
    }

    // Only implementations that report isSupported are listed, and experimental ones get the
    // experiment icon in their row.
    binding.spinnerWebViewImpl.setAdapter(
      TypedListAdapter(
        WebViewImplementation.values().filter { it.isSupported },
        R.layout.item,
        R.layout.item_spinner,
        iconFunction = { item ->
          if (item.isExperimental) {
            createExperimentIcon(this)
          } else {
            null
          }
        },
        labelFunction = WebViewImplAdapterLabel(dialogContext)
      )
    )

    binding.spinnerVideoPlayerEngine.setAdapter(
      TypedListAdapter(
        VideoPlayerEngine.values().toList(),
        R.layout.item,
        R.layout.item_spinner,
        labelFunction = VideoPlayerEngineAdapterLabel(dialogContext)
      )
    )

    binding.checkPreferLibvlc.setup(
      PreferLibvlcFlow(viewModel.data())
    ) { checked ->
      viewModel.updateDeveloperOptions(
        PreferLibvlcUpdate(checked)
      )
    }
    // Both views come from the same inflation, so this is the same themed context as the check
    // box's own.
    binding.checkPreferLibvlc.apply {
      setCompoundDrawablesRelativeWithIntrinsicBounds(
        createExperimentIcon(binding.switchAdbOverTcp.context), null, null, null
      )
    }

    binding.spinnerVideoPreparePolicy.setAdapter(
      TypedListAdapter(
        VideoPreparePolicy.values().toList(),
        R.layout.item,
        R.layout.item_spinner,
        labelFunction = VideoPreparePolicyAdapterLabel(dialogContext)
      )
    )

    binding.spinnerExtractVideoSize.setAdapter(
      TypedListAdapter(
        ExtractVideoSize.values().toList(),
        R.layout.item,
        R.layout.item_spinner,
        labelFunction = ExtractVideoSizeAdapterLabel(dialogContext)
      )
    )

    binding.spinnerExtensionRendererMode.setAdapter(
      TypedListAdapter(
        ExtensionRendererMode.values().toList(),
        R.layout.item,
        R.layout.item_spinner,
        labelFunction = ExtensionRendererModeAdapterLabel(dialogContext)
      )
    )

    binding.spinnerVideoSurface.setAdapter(
      TypedListAdapter(
        VideoSurface.values().toList(),
        R.layout.item,
        R.layout.item_spinner,
        labelFunction = VideoSurfaceAdapterLabel(dialogContext)
      )
    )

    binding.buttonAllowCleartext.setOnClickListener()
    {
      // Drops input events already queued for the button before the cleartext block is launched.
      it.cancelPendingInputEvents()
      lifecycleScope.launch {
        AllowCleartextBlock(this@DeveloperOptionsFragment)
      }
    }

    // The adapters must already be set above; otherwise adapter is null and the cast throws.
    binding.spinnerWebViewImpl.apply {
      bindDeveloperOption(
        this, adapter as TypedListAdapter<WebViewImplementation>, WEBVIEW_IMPLEMENTATION
      )
    }.disableDragToOpen()

    binding.spinnerVideoPlayerEngine.apply {
      bindDeveloperOption(
        this, adapter as TypedListAdapter<VideoPlayerEngine>, VIDEO_PLAYER_ENGINE
      )
    }.disableDragToOpen()

    binding.spinnerVideoPreparePolicy.apply {
      bindDeveloperOption(
        this, adapter as TypedListAdapter<VideoPreparePolicy>, VIDEO_PREPARE_POLICY
      )
    }.disableDragToOpen()

    binding.spinnerExtractVideoSize.apply {
      bindDeveloperOption(
        this, adapter as TypedListAdapter<ExtractVideoSize>, EXTRACT_VIDEO_SIZE
      )
    }.disableDragToOpen()

    binding.spinnerExtensionRendererMode.apply {
      bindDeveloperOption(
        this, adapter as TypedListAdapter<ExtensionRendererMode>, EXTENSION_RENDERER_MODE
      )
    }.disableDragToOpen()

    binding.spinnerVideoSurface.apply {
      bindDeveloperOption(
        this, adapter as TypedListAdapter<VideoSurface>, VIDEO_SURFACE
      )
    }.disableDragToOpen()

    binding.checkBufferForPlayback.setup(
      BufferForPlaybackFlow(viewModel.data())
    ) { checked ->
      viewModel.updateDeveloperOptions(
        BufferForPlaybackDefaultUpdate(checked)
      )
    }

    // Unchecked cast: if the option is not an IntRangeDeveloperOption, opening the dialog throws
    // ClassCastException.
    val bufferForPlaybackDefaultRange =
      (BUFFER_FOR_PLAYBACK_MS.original as IntRangeDeveloperOption).range

    binding.seekBufferForPlayback.apply {
      keyProgressIncrement = 1
      // Progress runs from 0 to count minus 1, one step per value. For example, a range of
      // 500..5000 step 500 has 10 values, so max is 9.
      max = bufferForPlaybackDefaultRange.count() - 1
      setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // While a drag is in progress, saving waits until release; key presses save on every
        // change.
        private var isTrackingTouch = false

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
          val ms = computeValue(progress)
          updateBufferForPlaybackText(binding, ms)
          // Changes that do not come from the user, such as those made by the state collector,
          // update only the label and are not written back.
          if (fromUser && !isTrackingTouch) {
            saveValue(ms)
          }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
          isTrackingTouch = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
          isTrackingTouch = false
          // Saves the final position exactly once per drag.
          saveValue(computeValue(seekBar.progress))
        }

        private fun computeValue(progress: Int): Int {
          // Maps progress to milliseconds: with range 500..5000 step 500, a progress of 3 gives
          // 500 + 3 * 500 = 2000.
          return bufferForPlaybackDefaultRange.first + progress * bufferForPlaybackDefaultRange.step
        }

        private fun saveValue(ms: Int) {
          // Each save starts its own coroutine, and earlier saves are not cancelled.
          lifecycleScope.launch {
            SaveBufferForPlaybackValue(this@DeveloperOptionsFragment, ms)
          }
        }
      })
    }

    val devicePolicyManager =
      dialogContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager?
        ?: throw NullPointerException(DevicePolicyManager::class.java.simpleName + " not found.")
    // These start hidden; the blocks launched next are given the binding and the device policy
    // manager.
    binding.titleDangerous.visibility = View.GONE
    binding.buttonClearData.visibility = View.GONE
    binding.buttonUninstall.visibility = View.GONE
    binding.checkPreferLibvlc.visibility = View.GONE
    lifecycleScope.launch {
      // The block runs each time the lifecycle reaches STARTED and is cancelled whenever it drops
      // below STARTED.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        DangerousOptionsBlock(
          dialogContext,
          devicePolicyManager, binding, false
        )
      }
    }
    // Launched once for the lifetime of lifecycleScope and not restarted with the lifecycle.
    lifecycleScope.launch {
      DangerousOptionsRefresh(binding, false, this@DeveloperOptionsFragment)
    }
    binding.buttonClearData.apply {
      setOnClickListener {
        // commitNow with allowStateLoss adds the confirmation dialog synchronously, even after the
        // state has been saved.
        childFragmentManager.commitNow(allowStateLoss = true) {
          add(ClearDataDialogFragment(), "ClearData")
        }
      }
      setCompoundDrawablesRelativeWithIntrinsicBounds(
        null, null, createWarningIcon(context), null
      )
    }
    binding.buttonClearDeviceOwner.apply {
      setOnClickListener {
        childFragmentManager.commitNow(allowStateLoss = true) {
          add(ClearDeviceOwnerDialogFragment(), "ClearDeviceOwner")
        }
      }
      setCompoundDrawablesRelativeWithIntrinsicBounds(
        null, null, createWarningIcon(context), null
      )
    }
    binding.buttonUninstall.apply {
      setOnClickListener {
        // Asks the system to uninstall this app's own package, identified by a package: URI.
        context.startActivity(
          Intent(
            Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:${context.packageName}")
          )
        )
      }
      setCompoundDrawablesRelativeWithIntrinsicBounds(
        null, null, createWarningIcon(context), null
      )
    }
    binding.buttonFactoryReset.apply {
      setOnClickListener {
        childFragmentManager.commitNow(allowStateLoss = true) {
          add(FactoryResetDialogFragment(), "FactoryReset")
        }
      }
      setCompoundDrawablesRelativeWithIntrinsicBounds(
        null, null, createWarningIcon(context), null
      )
    }

    setupOssLicensesButton(binding)

    binding.buttonRestart.setOnClickListener()
    { view ->
      view.cancelPendingInputEvents()
      lifecycleScope.launch {
        RestartBlock(this@DeveloperOptionsFragment)
      }
    }

    // Collection runs until lifecycleScope ends and is not paused when the fragment stops. The
    // collector receives the bound adapters, this fragment and the seek bar's range.
    viewModel.data().onEach(DeveloperOptionsStateCollector(
      binding,
      binding.spinnerWebViewImpl.adapter as TypedListAdapter<WebViewImplementation>,
      binding.spinnerVideoPlayerEngine.adapter as TypedListAdapter<VideoPlayerEngine>,
      binding.spinnerVideoPreparePolicy.adapter as TypedListAdapter<VideoPreparePolicy>,
      binding.spinnerExtensionRendererMode.adapter as TypedListAdapter<ExtensionRendererMode>,
      binding.spinnerVideoSurface.adapter as TypedListAdapter<VideoSurface>,
      this@DeveloperOptionsFragment,
      bufferForPlaybackDefaultRange
    )

    ).launchIn(lifecycleScope)

    // Below API 21, the restart button's background is tinted with the warning colour using
    // SRC_IN; on newer versions it is left unchanged.
    if (Build.VERSION.SDK_INT < 21) {
      val buttonRestartRippleFilter = requireContext().resources.getColor(R.color.warning_foreground_secondary_default)
      (binding.buttonRestart.background)?.colorFilter =
        PorterDuffColorFilter(
          buttonRestartRippleFilter,
          PorterDuff.Mode.SRC_IN
        )
    }

    dialogBuilder.setView(binding.root)
    // Routes Cancel to onClick, which dismisses the dialog.
    dialogBuilder.setNegativeButton(android.R.string.cancel, this)

    return dialogBuilder.create()
  }

  /**
   * Shows the licenses button only when exactly one activity in this package handles the URI. Zero
   * or several matches hide the button and clear its listener and icon.
   */
  private fun setupOssLicensesButton(binding: DialogDeveloperOptionsBinding) {
    binding.buttonOssLicenses.apply {
      val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("sos://legal/oss-licenses")
      )
        .setPackage(context.packageName)
      val activity = context.packageManager.queryIntentActivities(intent, 0)
        .singleOrNull()?.activityInfo
      if (activity == null) {
        setOnClickListener(null)
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        visibility = View.GONE
      } else {
        // An explicit component makes the later startActivity open the resolved activity directly.
        intent.component = ComponentName(activity.packageName, activity.name)
        setOnClickListener {
          it.context.startActivity(intent)
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(
          null, null, createLicenseIcon(context), null
        )
        visibility = View.VISIBLE
      }
    }
  }

  private fun createExperimentIcon(context: Context): Drawable =
    VectorDrawableCompat.create(context.resources, R.drawable.ic_experiment_start, context.theme)!!

  private fun createWarningIcon(context: Context): Drawable =
    VectorDrawableCompat.create(context.resources, R.drawable.ic_warning_end, context.theme)!!

  private fun createLicenseIcon(context: Context): Drawable =
    VectorDrawableCompat.create(context.resources, R.drawable.ic_license_end, context.theme)!!

  /**
   * Formats the millisecond value into the buffer check box label. It is internal, so code outside
   * the class in this module can call it.
   */
  internal fun updateBufferForPlaybackText(binding: DialogDeveloperOptionsBinding, bufferForPlaybackMs: Int) {
    binding.checkBufferForPlayback.text =
      binding.checkBufferForPlayback.context.getString(
        R.string.devops_override_buffer_for_playback_ms,
        bufferForPlaybackMs
      )
  }

  /**
   * Collects the flow into the checked state for as long as lifecycleScope lives. A click disables
   * the button before launching the handler, which receives the block, the button, the clicked
   * view and the flow.
   */
  private fun CompoundButton.setup(
    flow: Flow<Boolean>,
    block: suspend (Boolean) -> Unit,
  ) {
    flow.onEach(CheckedStateUpdate(this))
      .launchIn(lifecycleScope)
    setOnClickListener(
      {
        // Disabling the button first prevents a second click from starting another handler while
        // one is running.
        it.isEnabled = false
        it.cancelPendingInputEvents()
        lifecycleScope.launch {
          SetupClickHandler(block, this@setup, it, flow)
        }
      }
    )
  }

  /**
   * Handles every dialog button by dismissing the dialog, whatever the value of which.
   */
  override fun onClick(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
  }

}
