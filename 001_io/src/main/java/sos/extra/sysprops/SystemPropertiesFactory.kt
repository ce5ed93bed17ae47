package sos.extra.sysprops

import java.util.concurrent.CancellationException
import javax.inject.Provider

object SystemPropertiesFactory {
    /**
     * getter serves get; delegates are tried in the order given to set.
     */
    @JvmStatic
    fun switching(
        getter: SystemProperties,
        vararg delegates: Provider<out SystemProperties>,
    ): SystemProperties = SwitchingSystemPropertiesImpl(getter, delegates.toList())
}

/**
 * @see [SystemProperties.set]
 */
private class SwitchingSystemPropertiesImpl(
    private val getter: SystemProperties,
    private val delegates: List<Provider<out SystemProperties>>,
) : SystemProperties {

    override suspend fun get(key: String): String = getter.get(key)

    override suspend fun canSet(key: String): Boolean {
        delegates.forEach {
            if (it.get().canSet(key)) return true
        }
        return false
    }

    override suspend fun set(key: String, value: String) {
        val failures = mutableListOf<Throwable>()
        delegates.forEach {
            try {
                val delegate = it.get()
                if (delegate.canSet(key)) return delegate.set(key, value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        if (delegates.isEmpty()) throw UnsupportedOperationException("No SystemProperties available to set.")
        if (failures.isEmpty()) throw SecurityException("No SystemProperties permitted to set $key.")
        throw IllegalStateException("Failed to set $key.").apply { failures.forEach { addSuppressed(it) } }
    }
}
