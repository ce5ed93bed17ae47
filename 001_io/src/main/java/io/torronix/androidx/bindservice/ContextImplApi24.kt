/*
 * Binds a service on SDK 24 through 28 by calling the hidden ContextImpl.bindServiceCommon through
 * reflection, passing the caller's Handler and the current UserHandle. The class and method are
 * looked up once, when the object initializes. If the lookup fails, the failure is logged and
 * recorded in isReflectionResolved, and every later bindService call then throws
 * UnsupportedOperationException. Each call first unwraps ContextWrapper layers down to the
 * ContextImpl instance, because the hidden method must be invoked on that class.
 */
package io.torronix.androidx.bindservice

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.Process
import android.os.UserHandle
import android.util.Log
import java.lang.reflect.Method

@SuppressLint("PrivateApi")
internal object ContextImplApi24 : ContextImpl {

    private val classContextImpl: Class<*>?

    private val methodBindService: Method?

    private val isReflectionResolved: Boolean

    /**
     * Results go into locals first so each val is assigned exactly once, whether the lookup
     * succeeds or fails.
     */
    init {
        var c: Class<*>? = null
        var m: Method?
        var ok = false
        try {
            val contextImplClass = Class.forName("android.app.ContextImpl")
            m = contextImplClass.getDeclaredMethod(
                "bindServiceCommon",
                Intent::class.java,
                ServiceConnection::class.java,
                Int::class.javaPrimitiveType,
                Handler::class.java,
                UserHandle::class.java
            )
            // The method is not public, so invoke would fail with IllegalAccessException unless
            // access is opened here.
            m.isAccessible = true
            c = contextImplClass
            ok = true
        } catch (t: Throwable) {
            Log.w("BindServiceCompat", "Couldn't fetch method using reflection. ${t.message}")
            // Clearing m keeps methodBindService null whenever isReflectionResolved is false, even
            // if getDeclaredMethod succeeded and only setAccessible threw.
            m = null
        }
        classContextImpl = c
        methodBindService = m
        isReflectionResolved = ok
    }

    override fun bindService(
        context: Context,
        intent: Intent,
        flags: Int,
        handler: Handler,
        conn: ServiceConnection
    ): Boolean {
        if (!isReflectionResolved) {
            throw UnsupportedOperationException("Binding service with custom handler is not available.")
        }
        _Internals.warnIfCallingFromSystemProcess()
        val user: UserHandle = Process.myUserHandle()
        return bindServiceCommon(context, intent, conn, flags, handler, user)
    }

    private fun bindServiceCommon(
        context: Context,
        intent: Intent,
        connection: ServiceConnection,
        flags: Int,
        handler: Handler,
        handle: UserHandle
    ): Boolean {
        val contextImpl: Context = unwrapContextImpl(context)
        // The !! holds because bindService stops before this point unless the lookup succeeded;
        // the result is cast from the hidden method's Boolean return.
        return methodBindService!!.invoke(
            contextImpl,
            intent,
            connection,
            flags,
            handler,
            handle
        ) as Boolean
    }

    /**
     * For example, an Activity is a ContextWrapper whose chain of base contexts ends at the
     * ContextImpl; a context that is neither a ContextImpl nor a wrapper ends the loop and throws.
     */
    private fun unwrapContextImpl(context: Context): Context {
        var ctx: Context = context
        while (true) {
            if (classContextImpl!!.isInstance(ctx)) {
                return ctx
            }
            if (ctx is ContextWrapper) {
                ctx = ctx.baseContext
            } else {
                break
            }
        }
        throw IllegalStateException("Invalid context.")
    }

}
