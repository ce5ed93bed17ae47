package io.torronix.vendor.philips.sugarcane.menu

import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The advanced options of the TPV menu app, reached through its code like [MenuPictureFun].
 */
class MenuAdvancedOptionFun @Throws(ClassNotFoundException::class, NoSuchMethodException::class) private constructor(
	context: Context
) {

	companion object Factory {

		fun create(context: Context): MenuAdvancedOptionFun {
			// Throws NameNotFoundException if the menu app is not installed.
			val appContext = context.createPackageContext(
				"com.bellatra.app.tpvmenu",
				Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
			)
			return MenuAdvancedOptionFun(appContext)
		}

	}

	private val methodSetPowerSaveValue: Method

	init {
		Utils.initialize(context)
		val classMenuAdvancedOptionFun = Class.forName("com.bellatra.app.tpvmenu.function.MenuAdvancedOptionFun", true, context.classLoader)
		methodSetPowerSaveValue = classMenuAdvancedOptionFun.getDeclaredMethod("adv_setPowerSaveValue", String::class.java)
	}

	fun setPowerSave(powerSave: PowerSave) {
		try {
			methodSetPowerSaveValue.invoke(null, powerSave.toString())
		} catch (ex: InvocationTargetException) {
			throw ex.targetException
		}
	}

}
