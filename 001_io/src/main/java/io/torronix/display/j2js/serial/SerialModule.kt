package io.torronix.display.j2js.serial

import android.content.Context
import javax.inject.Provider

internal interface SerialModule {

	companion object {

		// Falls back to UnsupportedSerial when the implementation cannot be created.
		fun Serial(impl: Provider<SerialImpl>): Serial {
			return try {
				impl.get()
			} catch (e: Throwable) {
				UnsupportedSerial
			}
		}

		fun PackageName(context: Context): String {
			return context.packageName
		}

	}

}
