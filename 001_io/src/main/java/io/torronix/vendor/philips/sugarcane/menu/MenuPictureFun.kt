/*
 * Reaches picture settings in another installed app by reflection: create opens that app's package
 * context with its code, and the constructor sets up the shared Utils bridge before looking up
 * static brightness and smart-power methods. Each call invokes on a null receiver, passes values
 * as strings, and rethrows the callee's own exception instead of the reflection wrapper.
 */
package io.torronix.vendor.philips.sugarcane.menu

import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class MenuPictureFun @Throws(ClassNotFoundException::class, NoSuchMethodException::class) private constructor(
	context: Context
) {

	companion object Factory {

		fun create(context: Context): MenuPictureFun {
			// CONTEXT_INCLUDE_CODE gives this context a class loader for the other app's code,
			// which Class.forName in the constructor relies on.
			val appContext = context.createPackageContext(
				"com.bellatra.app.tpvmenu",
				Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
			)
			return MenuPictureFun(appContext)
		}

	}

	private val classMenuPictureFun: Class<*>
	private val methodSetBrightnessValue: Method
	private val methodGetBrightnessValue: Method
	private val methodSetSmartpowerValue: Method
	private val methodGetSmartpowerValue: Method

	init {
		Utils.initialize(context)
		classMenuPictureFun = Class.forName("com.bellatra.app.tpvmenu.function.MenuPictureFun", true, context.classLoader)
		methodSetBrightnessValue = classMenuPictureFun.getDeclaredMethod("pic_setBrightnessValue", String::class.java)
		methodGetBrightnessValue = classMenuPictureFun.getDeclaredMethod("pic_getBrightnessValue")
		methodSetSmartpowerValue = classMenuPictureFun.getDeclaredMethod("pic_setSmartpowerValue", String::class.java)
		methodGetSmartpowerValue = classMenuPictureFun.getDeclaredMethod("pic_getSmartpowerValue")
	}

	fun setBrightness(brightness: Int) {
		try {
			methodSetBrightnessValue.invoke(null, brightness.toString())
		} catch (ex: InvocationTargetException) {
			throw ex.targetException
		}
	}

	fun getBrightness(): Int {
		// The reflected getter returns a String, so a non-numeric reply surfaces as
		// NumberFormatException.
		return try {
			(methodGetBrightnessValue.invoke(null) as String).toInt()
		} catch (ex: InvocationTargetException) {
			throw ex.targetException
		}
	}

	fun setSmartPower(smartPower: SmartPower) {
		try {
			methodSetSmartpowerValue.invoke(null, smartPower.toString())
		} catch (ex: InvocationTargetException) {
			throw ex.targetException
		}
	}

}
