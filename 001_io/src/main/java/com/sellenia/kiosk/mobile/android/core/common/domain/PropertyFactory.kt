package com.sellenia.kiosk.mobile.android.core.common.domain

import java.lang.reflect.Type

interface PropertyFactory {
    /**
     * Creates the property stored under [key], of the given [type]; it reads as [defaultValue]
     * while nothing is stored.
     */
    fun <T> createProperty(key: String, defaultValue: T, type: Type): Property<T>
}
