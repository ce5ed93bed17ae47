package io.torronix.android.feature.filesystem2.platform

import kotlin.reflect.KProperty

/**
 * Lazy delegate that holds value as thread local.
 */
internal class ThreadLocalLazy<T>(val provider: () -> T) {

    /**
     * Each thread runs provider once on its first read and keeps its own value.
     */
    private val threadLocal = object : ThreadLocal<T>() {
        override fun initialValue(): T = provider()
    }

    /**
     * If provider returns null, get() yields null and this throws NullPointerException.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = threadLocal.get()!!
}
