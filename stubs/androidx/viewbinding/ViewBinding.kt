// Stand-in for androidx.viewbinding (ViewBinding, ViewBindings), the runtime of Android's generated
// view-binding classes, which no registry here serves: what the 7 binding classes call.
package androidx.viewbinding

import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

/** A generated binding: [getRoot] is the view that its layout's root was inflated into. */
interface ViewBinding {
    fun getRoot(): View
}

object ViewBindings {

    /** The first view with [id] under one of [rootView]'s children; the root itself is not searched. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, @IdRes id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<T>(id)?.let { return it }
        }
        return null
    }
}
