/*
 * Turns the service binder into an IScalarService by reflection. The binder's interface descriptor
 * names a Stub class, which is loaded from the other package's code, and its static asInterface
 * builds the service object. That object is then hidden behind a dynamic proxy.
 */
package io.torronix.vendor.tpv.scalar

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.IBinder
import io.torronix.androidx.bindservice.persistent.PersistentConnection
import java.lang.reflect.Proxy

class ScalarServiceConnection(
	private val context: Context,
	handler: Handler,
) : PersistentConnection<IScalarService>(
	"ScalarService",
	context,
	handler,
	ComponentName(
		"com.bellatra.ScalarService",
		"com.bellatra.ScalarService.ScalarService"
	),
	5L,
	2.0,
	10L,
	10L
) {

	/**
	 * No extra bind flags are passed.
	 */
	override fun getBindFlags() = 0

	override fun asInterface(binder: IBinder): IScalarService {
		val interfaceDescriptor = checkNotNull(binder.interfaceDescriptor)
		val packageContext = context.createPackageContext(
			packageName,
			Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
		)
		// A generated binder interface keeps its Stub as a nested class, so it is named descriptor
		// plus "$Stub".
		val stubClassName = "$interfaceDescriptor\$Stub"
		val stubClass = Class.forName(stubClassName, true, packageContext.classLoader)
		val asInterfaceMethod = stubClass.getDeclaredMethod(
			"asInterface",
			IBinder::class.java
		)
		// The receiver is null because asInterface is static.
		val service = checkNotNull(asInterfaceMethod.invoke(null, binder))
		// Callers see only this app's IScalarService, and each call on it is passed to
		// ScalarInvocationHandler, which holds the reflected object.
		val serviceWithExceptionLogging = Proxy.newProxyInstance(
			IScalarService::class.java.classLoader,
			arrayOf(IScalarService::class.java),
			ScalarInvocationHandler(service)
		)
		return serviceWithExceptionLogging as IScalarService
	}

}
