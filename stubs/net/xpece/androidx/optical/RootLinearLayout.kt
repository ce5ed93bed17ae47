// Stand-in for net.xpece.androidx.optical.RootLinearLayout, a layout that no registry here serves: the
// developer-options dialog uses it as a plain LinearLayout.
package net.xpece.androidx.optical

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RootLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
