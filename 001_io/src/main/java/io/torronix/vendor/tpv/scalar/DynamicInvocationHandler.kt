/*
 * Forwards proxy calls to target by matching method name, so target need not implement the proxied
 * interface; subclasses may rewrite arguments in transformArgs before the reflective call.
 */
package io.torronix.vendor.tpv.scalar

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Proxies all method calls to given target instance.
 * Extend and override to create custom proxy of any object.
 */
internal open class DynamicInvocationHandler(private val target: Any) : InvocationHandler {
    /**
     * Holds public methods keyed by name only; for overloaded names the last one listed wins.
     */
    private val methods = target::class.java.methods.associateBy { it.name }

    final override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val delegate = methods[method.name] ?: throw NoSuchMethodError(method.toString())
        return invoke(delegate, args.orEmpty())
    }

    protected open fun invoke(delegate: Method, args: Array<out Any?>): Any? {
        return try {
            delegate.invoke(target, *transformArgs(delegate, args))
        } catch (e: InvocationTargetException) {
            // Unwraps so callers see the target's own exception, not the reflection wrapper.
            throw e.cause ?: e
        }
    }

    protected open fun transformArgs(delegate: Method, args: Array<out Any?>): Array<out Any?> = args
}
