/*
 * Binds FileReader to one reader built by FileReaderFactory.switching from three providers in a
 * fixed order: the injected external reader, then RootFileReader, then FileReader.Default.
 */
package io.torronix.android.app.injection

import androidx.annotation.RestrictTo
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import sos.extra.file.reader.FileReader
import sos.extra.file.reader.FileReaderFactory
import sos.extra.file.reader.external.ExternalFileReader
import sos.extra.file.reader.root.RootFileReader

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object FileReaderModule {

    @Provides
    fun FileReader(external: Provider<ExternalFileReader>): FileReader {
        // The two singleton objects are wrapped in Provider lambdas so that all three entries
        // share the Provider type the factory takes.
        return FileReaderFactory.switching(
            listOf(
                external,
                Provider { RootFileReader },
                Provider { FileReader.Default },
            )
        )
    }

}
