package sos.extra.file.reader

import java.io.InputStream
import java.util.concurrent.CancellationException
import javax.inject.Provider

object FileReaderFactory {
    /**
     * Delegates are tried in the order given; each file is opened by the first that can be used.
     */
    @JvmStatic
    fun switching(delegates: List<Provider<out FileReader>>): FileReader = SwitchingFileReaderImpl(delegates)
}

private class SwitchingFileReaderImpl(
    private val delegates: List<Provider<out FileReader>>,
) : FileReader {

    override suspend fun canUse(): Boolean = delegates.any { it.get().canUse() }

    override suspend fun open(path: String): InputStream {
        val failures = mutableListOf<Throwable>()
        for (provider in delegates) {
            try {
                val delegate = provider.get()
                if (delegate.canUse()) return delegate.open(path)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        if (delegates.isEmpty()) throw UnsupportedOperationException("No FileReader available to open $path.")
        if (failures.isEmpty()) throw SecurityException("No FileReader permitted to open $path.")
        throw IllegalStateException("Failed to open $path.").apply { failures.forEach { addSuppressed(it) } }
    }
}
