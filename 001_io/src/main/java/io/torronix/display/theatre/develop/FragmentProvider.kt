/*
 * Holds a fragment and returns that same instance on every call.
 */
package io.torronix.display.theatre.develop

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) {

    operator fun invoke(): Fragment = fragment
}
