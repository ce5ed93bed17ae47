// Stand-in for net.xpece.androidx.optical.InsetSpinner, a spinner widget that no registry here
// serves: the developer-options dialog uses it as a plain Spinner.
package net.xpece.androidx.optical

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

class InsetSpinner(context: Context, attrs: AttributeSet?) : Spinner(context, attrs)
