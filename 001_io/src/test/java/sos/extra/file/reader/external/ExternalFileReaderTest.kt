package sos.extra.file.reader.external

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExternalFileReaderTest {

    @Test
    fun `without the companion file reader app the reader can't be used`() {
        assertFalse(runBlocking { ExternalFileReader(RuntimeEnvironment.getApplication().contentResolver).canUse() })
    }
}
