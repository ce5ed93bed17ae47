/*
 * Pushes a Context and its ContentResolver into static methods of another app's Utils class, at
 * most once while the flag stays set, guarded by double-checked locking. MenuPictureFun's
 * constructor calls initialize before resolving its own reflected class.
 */
package io.torronix.vendor.philips.sugarcane.menu

import android.content.ContentResolver
import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Hands the context and content resolver to the TPV menu app's Utils class via reflection.
 */
class Utils @Throws(ClassNotFoundException::class, NoSuchMethodException::class) private constructor(
	context: Context
) {

	companion object Factory {

		@Volatile
		private var isInitialized: Boolean = false

		@Throws(ClassNotFoundException::class, NoSuchMethodException::class)
		fun initialize(context: Context) {
			// The unlocked read skips the lock once set; @Volatile makes it see the write made
			// inside the lock.
			if (!isInitialized) {
				synchronized(this) {
					if (!isInitialized) {
						val utils = Utils(context)
						utils.setContext(context)
						utils.setContentResolver(context.contentResolver)
						// Set only after both calls succeed, so an exception leaves the flag false
						// and a later call retries.
						isInitialized = true
					}
				}
			}
		}

	}

	private val classUtils: Class<*>
	private val methodSetContext: Method
	private val methodSetContentResolver: Method

	init {
		// Resolved through the given context's class loader, so a context without the other app's
		// code fails with ClassNotFoundException.
		classUtils = Class.forName("com.bellatra.app.tpvmenu.utils.Utils", true, context.classLoader)
		methodSetContext = classUtils.getDeclaredMethod("utils_setContext", Context::class.java)
		methodSetContentResolver = classUtils.getDeclaredMethod("utils_setContentResolver", ContentResolver::class.java)
	}

	fun setContext(context: Context) {
		try {
			methodSetContext.invoke(null, context)
		} catch (ex: InvocationTargetException) {
			throw ex.targetException
		}
	}

	fun setContentResolver(contentResolver: ContentResolver) {
		try {
			methodSetContentResolver.invoke(null, contentResolver)
		} catch (ex: InvocationTargetException) {
			throw ex.targetException
		}
	}

}
