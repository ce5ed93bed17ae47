/*
 * Returns the package name of the first valid implementation in list order, and throws
 * IllegalStateException when none is valid. The list-based factory checks validity again on every
 * call. The provider-based factory builds the list only on the first call and then reuses it,
 * although validity is still checked each time.
 */
package sos.content.browser.manager.remote

import android.content.Context

interface Implementations {

    fun resolvePackageName(): String

    companion object {

        fun from(
            context: Context,
            implementations: List<Implementation>
        ): Implementations {
            return object : Implementations {

                override fun resolvePackageName(): String {
                    val implementation = implementations.firstOrNull {
                        it.isValid(context)
                    }
                    return implementation?.resolvePackageName(context)
                        ?: error("No valid browser implementation available.")
                }
            }
        }

        fun from(
            context: Context,
            implementationsProvider: () -> List<Implementation>
        ): Implementations {
            return object : Implementations {

                private val delegate by lazy {
                    from(context, implementationsProvider())
                }

                override fun resolvePackageName(): String = delegate.resolvePackageName()
            }
        }
    }
}
