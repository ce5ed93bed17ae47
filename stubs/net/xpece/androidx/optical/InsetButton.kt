// Stand-in for net.xpece.androidx.optical.InsetButton, a button widget that no registry here serves:
// the developer-options dialog uses it as a plain Button.
package net.xpece.androidx.optical

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class InsetButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
