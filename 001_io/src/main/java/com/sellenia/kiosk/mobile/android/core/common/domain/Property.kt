package com.sellenia.kiosk.mobile.android.core.common.domain

import kotlin.reflect.KProperty

/**
 * A stored value, read and written through [get] and [set]; usable as a delegated property.
 */
abstract class Property<T> {
    abstract fun get(): T

    abstract fun set(value: T)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)
}
