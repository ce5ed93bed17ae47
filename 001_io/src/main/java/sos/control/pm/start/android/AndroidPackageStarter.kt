/*
 * Starts an installed package's activity, building the intent according to the mode. ON_INSTALL
 * first tries an intent aimed at the package with the MAIN action and a custom starter category.
 * If no activity matches, it falls back to the package's launch intent. AUTO_START parses an
 * intent from the package's auto-start spec and resources, and falls back to the launch intent
 * when parsing returns null. Every started intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package sos.control.pm.start.android

import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import sos.cc.api.intent.AutoStartIntent
import sos.cc.api.intent.IntentParser
import sos.control.pm.start.Mode
import sos.control.pm.start.PackageStarter

/**
 * Starts installed packages through activity intents.
 */
class AndroidPackageStarter(
	private val context: Context,
	private val pm: PackageManager,
	private val dpm: DevicePolicyManager
) : PackageStarter {

	companion object {
		private const val ACTION = "android.intent.action.MAIN"
		private const val CATEGORY = "io.torronix.intent.category.PACKAGE_STARTER"
	}

	override fun startPackage(packageName: String, mode: Mode): Boolean {
		when (mode) {
			Mode.ON_INSTALL -> {
				val startIntent = createStartPackageIntent(packageName)
				try {
					context.startActivity(startIntent)
					return true
				} catch (ignore: ActivityNotFoundException) {
				}
				// Reached only when no activity declared the starter category; false means the
				// package has no launch intent either.
				val runIntent = pm.getLaunchIntentForPackage(packageName) ?: return false
				runIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
				context.startActivity(runIntent)
				return true
			}
			Mode.AUTO_START -> {
				return try {
					val packageManager = context.packageManager
					val spec = AutoStartIntent.readSpec(packageManager, packageName)
					val resources = packageManager.getResourcesForApplication(packageName)
					val intent = IntentParser.parseIntent(spec, resources, packageName)
						?: return (packageManager.getLaunchIntentForPackage(packageName)?.also {
							it.addFlags(FLAG_ACTIVITY_NEW_TASK)
							context.startActivity(it)
						} != null)
					intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
					context.startActivity(intent)
					true
				} catch (e: PackageManager.NameNotFoundException) {
					false
				}
			}
		}
	}

	private fun createStartPackageIntent(packageName: String) = Intent()
		.setPackage(packageName)
		.setAction(ACTION)
		.addCategory(CATEGORY)
		.setFlags(FLAG_ACTIVITY_NEW_TASK)
}
