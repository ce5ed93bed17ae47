/*
 * Sets a compound button's checked state to the given value, as a suspending callable.
 */
package io.torronix.display.theatre.develop

import android.widget.CompoundButton

internal class CheckedStateApplier(
    private val button: CompoundButton,
) {
    suspend operator fun invoke(checked: Boolean) {
        button.isChecked = checked
    }
}
