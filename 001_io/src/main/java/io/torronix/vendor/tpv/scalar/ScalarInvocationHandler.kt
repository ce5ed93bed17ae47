/*
 * Forwards scalar service calls to the real service. For the four callback register and unregister
 * methods, it wraps the caller's callback in a proxy of the service's own callback interface.
 */
package io.torronix.vendor.tpv.scalar

import android.os.IInterface
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Proxies all IScalarService calls to the original service,
 * replaces all callback implementations with service specific counterparts.
 */
internal class ScalarInvocationHandler(target: Any) : DynamicInvocationHandler(target) {
    override fun transformArgs(delegate: Method, args: Array<out Any?>): Array<out Any?> {
        return when (delegate.name) {
            "registerQInfoCallback",
            "registerSICPCallback",
            "unregisterQInfoCallback",
            "unregisterSICPCallback",
            -> {
                // Only the first parameter type is used and a single argument is passed on, so
                // these methods must take exactly one callback.
                val (callbackClass) = delegate.parameterTypes
                val callbackInstance = adaptCallbackType(args[0] as IInterface, callbackClass)
                arrayOf(callbackInstance)
            }
            else -> super.transformArgs(delegate, args)
        }
    }

    private fun adaptCallbackType(callbackInstance: IInterface, callbackClass: Class<*>): IInterface {
        val handler = DynamicInvocationHandler(callbackInstance)
        // Each call builds a new proxy that forwards the service's callback calls to the caller's
        // object by name.
        return Proxy.newProxyInstance(callbackClass.classLoader, arrayOf(callbackClass), handler) as IInterface
    }
}
