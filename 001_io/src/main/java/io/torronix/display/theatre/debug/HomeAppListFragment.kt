/*
 * Shows a dialog for switching away from this app: it lists home launchers and settings-type
 * activities, prints device and network details, and offers screen, lock, reboot, restart and
 * developer-option buttons. Injection in onAttach must come first, because onCreate's package
 * queries use the injected debug component. onCreate collects raw ActivityInfo entries.
 * onCreateDialog turns them into resolvedApps, which the adapter rows, onClick and onItemClick all
 * index by position, so it must be assigned before any of them run. onResume then hides the system
 * bars on the dialog window.
 */
package io.torronix.display.theatre.debug

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import dagger.android.support.AndroidSupportInjection

import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isFramexxSign3
import io.torronix.display.theatre.R
import io.torronix.display.theatre.databinding.DialogLaunchersBinding
import io.torronix.display.theatre.develop.DeveloperOptionsFragment
import io.torronix.display.theatre.unlock.UnlockDialogManager
import io.torronix.webkit.CustomWebViewPackage

import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.xpece.android.content.Dimens

import sos.assignment.DeviceAssignment
import sos.control.power.ApplicationRestarter
import sos.control.power.DeviceRebooter
import sos.control.power.DisplayPower
import sos.device.info.DeviceInfoProvider
import sos.device.info.awaitIfAvailable
import sos.extra.android.permission.PermissionX
import sos.extra.xwalk.compat.XWalkInitializerCompat
import sos.extra.xwalk.compat.XWalkViewCompat

import timber.log.Timber

class HomeAppListFragment : DialogFragment(), DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

	companion object {
		@JvmField
		val TAG = HomeAppListFragment::class.java.simpleName
		/**
		 * Cached in the companion, so the package version is read once per process and shared by
		 * every instance of this dialog.
		 */
		private var versionName: String? = null

		/**
		 * The explicit class name makes startActivity open exactly this component, even for
		 * entries such as settings or the debug activity that were not found through the HOME
		 * category.
		 */
		internal fun buildIntent(info: ActivityInfo): Intent {
			return Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_HOME)
				.setClassName(info.packageName, info.name)
		}
	}

	@Inject
	internal lateinit var assignment: DeviceAssignment

	@Inject
	internal lateinit var deviceInfoProvider: DeviceInfoProvider

	@Inject
	internal lateinit var rebooter: DeviceRebooter

	@Inject
	internal lateinit var displayPower: DisplayPower

	@Inject
	internal lateinit var unlockDialog: UnlockDialogManager

	@Inject
	internal lateinit var restarter: ApplicationRestarter

	@Inject
	internal lateinit var debugActivity: ComponentName

	/**
	 * Holds platform launchers first, then standard HOME activities, in the order built by
	 * queryHomeIntents.
	 */
	private lateinit var apps: List<ActivityInfo>
	private var tvSettings: ActivityInfo? = null
	private var settings: ActivityInfo? = null
	private var supersu: ActivityInfo? = null
	private var debug: ActivityInfo? = null
	/**
	 * Row positions map directly to indices here: adapter views, onClick's which and onItemClick's
	 * position all use the same order.
	 */
	private lateinit var resolvedApps: List<ResolvedActivityInfo>

	override fun onAttach(context: Context) {
		super.onAttach(context)

		AndroidSupportInjection.inject(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Package queries run here rather than in onCreateDialog, so they are done before the
		// dialog is built; requireContext is valid because the fragment is already attached.
		apps = queryHomeIntents()
		settings = querySettingsIntent()
		tvSettings = queryTvSettingsIntent()
		supersu = querySuperSuIntent()
		debug = queryDebugIntent()
	}

	@SuppressLint("InflateParams")
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val context = requireContext()

		// TV settings wins over regular settings, so at most one settings row appears, followed by
		// launchers, SuperSU and the debug activity. For example, with TV settings, two launchers
		// and a debug activity, the list has four entries and index 0 is TV settings.
		resolvedApps = listOfNotNull(tvSettings?.let { ResolvedActivityInfo.from(context, it) } ?: settings?.let { ResolvedActivityInfo.from(context, it) }) +
				apps.map { ResolvedActivityInfo.from(context, it) } +
				listOfNotNull(supersu?.let { ResolvedActivityInfo.from(context, it) }) +
				listOfNotNull(debug?.let { ResolvedActivityInfo.from(context, it) })

		val appAdapter = AppAdapter()

		val builder = AlertDialog.Builder(context, theme)
		val dialogInflater = builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
				?: throw NullPointerException(LayoutInflater::class.java.simpleName + " not found.")
		val dialogBinding = DialogLaunchersBinding.inflate(dialogInflater)

		// The adapter is only used as a row factory: rows go straight into the layout container,
		// and each row's click handler passes its index to onClick and then dismisses the dialog.
		for (i in 0 until appAdapter.count) {
			val view = appAdapter.getView(i, null, dialogBinding.list)
			view.setOnClickListener {
				val dialog_ = dialog!!
				onClick(dialog_, i)
				dialog_.dismiss()
			}
			dialogBinding.list.addView(view)
		}

		val info = ArrayList<String>()

		// Blocks the calling thread until the provider's serial is available; any failure,
		// including an unavailable serial source, yields null, which the title shows as
		// "(unknown)".
		val androidSerial = runBlocking {
			try {
				deviceInfoProvider.serial.awaitIfAvailable()
			} catch (e: Throwable) {
				null
			}
		}
		// Build.UNKNOWN is treated the same as having no serial.
		val androidSerialWeak = getAndroidSerialWeak().takeIf { it != Build.UNKNOWN }

		// The Build serial is only listed when it is non-blank and differs from the provider
		// serial, because the provider serial is already in the title.
		if (androidSerial != androidSerialWeak && (androidSerialWeak != null && androidSerialWeak.isNotBlank())) {
			info += androidSerialWeak
		}

		// Produces one comma-separated line such as "<version> release, with platform signature,
		// system UID, privileged", with each tag added only when its check passes.
		info += buildList {
			if (versionName == null) {
				versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
			}
			add("$versionName release")

			if (PermissionX.hasSelfPermission(context, "android.permission.DEVICE_POWER")) {
				add("with platform signature")
			}
			// Outside an incoming binder call, getCallingUid returns this process's own UID, so
			// this labels the app's own identity.
			when (Binder.getCallingUid()) {
				Process.ROOT_UID -> add("root UID")
				Process.SYSTEM_UID -> add("system UID")
				Process.SHELL_UID -> add("shell UID")
			}
			if (context.applicationInfo.sourceDir.startsWith("/system/priv-app")) {
				add("privileged")
			}
		}.joinToString()

		// Reports the XWalk runtime package once it is initialized, otherwise the custom WebView
		// package; nothing is added when neither is known.
		val currentXWalkViewPackage =
			if (XWalkInitializerCompat.isInitialized)
				XWalkViewCompat.getCurrentXWalkViewPackage(requireContext())
			else
				CustomWebViewPackage.getLoadedPackageInfo()

		if (currentXWalkViewPackage != null) {
			info += "${currentXWalkViewPackage.packageName} ${currentXWalkViewPackage.versionName}"
		}

		// Each wlan or eth interface becomes one line of the form "<name> <MAC> <IPv4 addresses
		// separated by spaces>", and all of these lines are joined into a single info entry.
		info += NetworkInterface.getNetworkInterfaces().asSequence()
			.filter { it.name.startsWith("wlan") || it.name.startsWith("eth") }
			.map { "${it.name} ${formatActualMacAddress(it)} ${it.inetAddresses.asSequence().filterIsInstance<Inet4Address>().joinToString(" ") { it.hostAddress }}" }
			.joinToString("\n")

		// On failure, the exception text appears in the title in place of brand and model.
		val androidProduct = runBlocking {
			try {
				deviceInfoProvider.product.awaitIfAvailable()?.let { product -> "${product.brand} ${product.model}" }
			} catch (e: Throwable) {
				e.toString()
			}
		}

		val title = "$androidProduct ${androidSerial ?: "(unknown)"}"

		val organizationName = assignment.displayName.organizationName
		val deviceName = assignment.displayName.deviceName
		// Both names are inserted at index 0, so the organization ends up first and the device
		// name second, ahead of all other lines.
		if (deviceName != null)
			info.add(0, deviceName)
		if (organizationName != null)
			info.add(0, organizationName)

		dialogBinding.textMessage.text = info.joinToString("\n")

		// Below Lollipop, the context used to inflate the vector icons gets the
		// ThemeOverlay_ColorControlNormal overlay.
		val iconContext =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				(dialogBinding.buttonDeveloperOptions.parent as View).context
			else
				ContextThemeWrapper((dialogBinding.buttonDeveloperOptions.parent as View).context, R.style.ThemeOverlay_ColorControlNormal)

		setTopVectorIcon(dialogBinding.buttonScreen, iconContext, R.drawable.ic_settings_brightness)
		dialogBinding.buttonScreen.setOnClickListener {
			// Toggles based on the current power state at the moment of the click; the suspend
			// calls run in the fragment's lifecycle scope.
			lifecycleScope.launch {
				if(displayPower.isScreenOn()){
					displayPower.screenOff(false)
				} else {
					displayPower.screenOn()
				}
			}
		}

		// The label always names the action the next click will perform, following state changes
		// from any source until the lifecycle scope is cancelled.
		displayPower.screenOnFlow()
			.onEach { isScreenOn ->
				if (isScreenOn) {
					dialogBinding.buttonScreen.setText(R.string.action_screen_off)
				} else {
					dialogBinding.buttonScreen.setText(R.string.action_screen_on)
				}
			}.launchIn(lifecycleScope)

		setTopVectorIcon(dialogBinding.buttonLock, iconContext, R.drawable.ic_lock)
		dialogBinding.buttonLock.setOnClickListener {
			unlockDialog.maybeShowLockDialog()
			// Dismissal is posted so it runs on a later main-loop turn, after maybeShowLockDialog
			// has returned; state loss is allowed so this cannot throw after the state has been
			// saved.
			it.post {
				dismissAllowingStateLoss()
			}
		}
		setTopVectorIcon(dialogBinding.buttonReboot, iconContext, R.drawable.ic_reboot)
		dialogBinding.buttonReboot.setOnClickListener { view ->
			lifecycleScope.launch {
				try {
					rebooter.rebootDevice()
				} catch (e: CancellationException) {
					throw e
				} catch (e: Throwable) {
					Timber.e(e, "Failed to reboot device.")

					lifecycleScope.launch {
						Toast.makeText(view.context, e.toString(), Toast.LENGTH_LONG).show()
					}
				}
			}
		}
		setTopVectorIcon(dialogBinding.buttonRestart, iconContext, R.drawable.ic_restart)
		dialogBinding.buttonRestart.setOnClickListener {
			restarter.restartApplication(true)
		}

		setTopVectorIcon(dialogBinding.buttonDeveloperOptions, iconContext, R.drawable.ic_developer_options)
		dialogBinding.buttonDeveloperOptions.setOnClickListener {
			// Developer options open as a child fragment of this dialog; state loss is allowed for
			// the commit.
			childFragmentManager.beginTransaction()
				.add(DeveloperOptionsFragment(), "DeveloperOptionsFragment")
				.commitAllowingStateLoss()
		}

		return builder
			.setTitle(title)
			.setView(dialogBinding.root)
			.create()
	}

	/**
	 * The vector icon is inflated with the given context's theme and placed above the button text
	 * at its intrinsic size.
	 */
	private fun setTopVectorIcon(view: Button, context: Context, @DrawableRes iconRes: Int) {
		view.setCompoundDrawablesRelativeWithIntrinsicBounds(
			null,
			VectorDrawableCompat.create(view.resources, iconRes, context.theme),
			null,
			null
		)
	}

	/**
	 * getSerial needs API 26 and a permission; any error, including NoSuchMethodError on older
	 * platforms, falls back to the deprecated Build.SERIAL field.
	 */
	@SuppressLint("NewApi", "MissingPermission")
	private fun getAndroidSerialWeak(): String {
		return try {
			Build.getSerial()
		} catch (e: Throwable) {
			Build.SERIAL
		}
	}

	override fun onResume() {
		super.onResume()

		// The immersive flags are applied again each time the fragment resumes.
		undecorateView()
	}

	override fun onClick(dialog: DialogInterface, which: Int) {
		// Dialog button identifiers are negative, so only list positions start an activity.
		if (which >= 0) {
			val info = resolvedApps[which]
			startActivity(info.intent)
		}
	}

	override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		onClick(getDialog()!!, position)
	}

	private fun queryHomeIntents(): List<ActivityInfo> {
		return queryHomeIntentsPlatform()
			.plus(queryHomeIntentsAndroid())
	}

	/**
	 * On a BenQ SL1K, this app's own launch intent is re-targeted at the BenQ launcher class, so
	 * it returns a result only if that activity is installed. TPV launcher activities found by
	 * package are inserted at index 0, so they come before the BenQ entry.
	 */
	private fun queryHomeIntentsPlatform(): List<ActivityInfo> {
		return buildList {
			if (isBenqSl1k()) {
				val context = requireContext()
				val packageManager = context.packageManager

				val intent = packageManager.getLaunchIntentForPackage(context.packageName)!!
					.setClassName("com.benq.benqdslauncher", "com.benq.benqdslauncher.MainActivity")
				addAll(packageManager.queryIntentActivities(intent, 0).map { it.activityInfo })
			}

			run {
				val context = requireContext()
				val packageManager = context.packageManager

				val intent = Intent(Intent.ACTION_MAIN)
					.setPackage("com.bellatra.app.tpvlauncher")
				// TPV launchers are listed before the BenQ one.
				addAll(0, packageManager.queryIntentActivities(intent, 0).map { it.activityInfo })
			}
		}

	}

	private fun queryHomeIntentsAndroid(): List<ActivityInfo> {
		val intent = Intent(Intent.ACTION_MAIN)
			.addCategory(Intent.CATEGORY_HOME)
		val results = requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
		// Settings packages and this app itself are excluded, because settings get their own row
		// and this app should not list itself as a launcher.
		return results.asSequence()
			.map { it.activityInfo }
			.filterNot { it.packageName == "com.android.settings" }
			.filterNot { it.packageName == "com.android.tv.settings" }
			.filterNot { it.packageName == requireContext().packageName }
			.toList()
	}

	/**
	 * Returns null when the standard settings activity is not installed.
	 */
	private fun querySettingsIntent(): ActivityInfo? {
		return try {
			val componentName = ComponentName("com.android.settings", "com.android.settings.Settings")
			val info = requireContext().packageManager.getActivityInfo(componentName, 0)
			info
		} catch (e: PackageManager.NameNotFoundException) {
			null
		}
	}

	private fun queryTvSettingsIntent(): ActivityInfo? {
		// Framexx Sign3 devices skip the Leanback settings lookup, so the standard settings entry
		// is used instead.
		return if (isFramexxSign3()) {
			null
		} else {
			val intent = Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.LEANBACK_SETTINGS")
			val resolveInfo = requireContext().packageManager.resolveActivity(intent, 0)
			resolveInfo?.activityInfo
		}
	}

	private fun querySuperSuIntent(): ActivityInfo? {
		return try {
			val packageManager = requireContext().packageManager
			// Returns null when SuperSU has no launch intent, for example when it is not
			// installed.
			val intent = packageManager.getLaunchIntentForPackage("eu.chainfire.supersu")
				?: return null
			val resolveInfo = packageManager.resolveActivity(intent, 0)
			resolveInfo?.activityInfo
		} catch (e: PackageManager.NameNotFoundException) {
			null
		}
	}

	private fun queryDebugIntent(): ActivityInfo? {
		// Returns null when the injected component does not resolve to an installed activity.
		return debugActivity?.let {
			val context = requireContext()

			val intent = Intent().setComponent(it)
			val resolveInfo = context.packageManager.resolveActivity(intent, 0)
			resolveInfo?.activityInfo
		}
	}

	/**
	 * Sets sticky immersive full-screen mode on the dialog window; any failure is logged instead
	 * of crashing the resume.
	 */
	private fun undecorateView() {
		try {
			dialog?.window?.decorView?.run {
				systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						or View.SYSTEM_UI_FLAG_FULLSCREEN
						or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
			}
		} catch (e: Throwable) {
			Timber.e(e, "Failed to undecorate view.")
		}
	}

	/**
	 * Each byte becomes two uppercase hex digits, with negative bytes shown unsigned, so the bytes
	 * 0x0A and -1 give "0A:FF".
	 */
	private fun formatMacAddress(bs: ByteArray): String {
		return bs.joinToString(":") { byte -> "%02X".format(byte) }
	}

	/**
	 * A missing hardware address or a lookup error is shown as the exception's simple name in
	 * angle brackets, for example "<NullPointerException>".
	 */
	private fun formatActualMacAddress(ni: NetworkInterface): String {
		return try {
			formatMacAddress(ni.hardwareAddress)
		} catch (e: Throwable) {
			Timber.e(e)
			"<${e.javaClass.simpleName}>"
		}
	}

	/**
	 * Label and icon are loaded once, when the dialog is built, and reused by every row drawn from
	 * this entry.
	 */
	class ResolvedActivityInfo(
		val intent: Intent,
		val label: CharSequence,
		val icon: Drawable
	) {
		companion object {
			fun from(context: Context, info: ActivityInfo): ResolvedActivityInfo {
				val intent = buildIntent(info)
				val label = info.loadLabel(context.packageManager)
				val icon = info.loadIcon(context.packageManager)
				return ResolvedActivityInfo(intent, label, icon)
			}
		}
	}

	/**
	 * Reads the outer fragment's resolvedApps directly, so it can only be used after
	 * onCreateDialog has assigned that list.
	 */
	inner class AppAdapter : BaseAdapter() {

		override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
			val view =
				convertView?.let {
					convertView as TextView
				} ?: run {

					val context = parent.context
					val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
						?: throw NullPointerException(LayoutInflater::class.java.simpleName + " not found.")
					inflater.inflate(R.layout.item_launcher, parent, false)
						.let { it as TextView }
				}

			val info = resolvedApps[position]

			view.text = info.label

			// A 48 dp square icon, for example 96 px on a screen with density 2.
			val dimens = Dimens.dp(view.context.resources, 48).pixelSize

			info.icon.setBounds(0, 0, dimens, dimens)
			view.setCompoundDrawablesRelative(info.icon, null, null, null)

			return view
		}

		override fun getItem(position: Int): ResolvedActivityInfo {
			return resolvedApps[position]
		}

		override fun getItemId(position: Int): Long {
			return position.toLong()
		}

		override fun getCount(): Int {
			return resolvedApps.size
		}
	}

}
