package io.torronix.webkit

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.appcompat.widget.UnscaledResources

/**
 * A context whose resources ignore the system font scale (see [UnscaledResources]).
 */
internal class UnscaledContext private constructor(base: Context) : ContextWrapper(base) {
    private val unscaledResources by lazy { UnscaledResources(base.resources) }

    override fun getResources(): Resources = unscaledResources

    companion object {
        fun wrap(context: Context): Context = UnscaledContext(context)
    }
}
