package io.torronix.android.feature.filesystem2.platform

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import java.io.FileNotFoundException
import java.time.Duration
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = SosFileProviderTest.InjectingApplication::class)
class SosFileProviderTest {

    /** Injects the provider as its Dagger subcomponent does, with the volume manager FileSystemModule provides. */
    class InjectingApplication : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> {
            val volumeManager = AndroidVolumeManager(this, getSystemService(StorageManager::class.java)!!, "content", "", GlobalScope)
            SosFileProvider_MembersInjector.injectVolumeManager(it as SosFileProvider, volumeManager)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val authority = "io.torronix.android.fileprovider"
    private val provider = app.contentResolver.acquireContentProviderClient(authority)!!.use { it.localContentProvider as SosFileProvider }

    @After
    fun shutDown() = provider.shutdown()

    /** Runs the main looper, where the provider follows the volumes, until [done]. */
    private fun <T> await(done: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun read(uri: Uri) = app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }

    @Test
    fun `a file of the internal volume is read by its content URI and a path with a parent segment is refused`() {
        val file = File(app.filesDir, "docs/page.html").apply { parentFile!!.mkdirs(); writeText("<p>hi</p>") }

        val uri = await { SosFileProvider.getUriForFile(authority, file) }

        val prefix = SosFileProvider.getUriPrefix(authority)
        assertEquals(listOf(prefix, "internal", "docs", "page.html"), uri.pathSegments)
        assertEquals("<p>hi</p>", read(uri))
        // Both stay inside the volume, so only the provider's own check refuses them.
        for (path in listOf("internal/docs/../docs/page.html", "internal/docs%2F..%2Fdocs/page.html")) {
            assertThrows(SecurityException::class.java) { read(Uri.parse("content://$authority/$prefix/$path")) }
        }
    }

    @Test
    fun `a removable volume is served while it is mounted`() {
        await { SosFileProvider.getUriPrefix(authority) }
        await { shadowOf(app).registeredReceivers.find { it.intentFilter.hasAction(Intent.ACTION_MEDIA_MOUNTED) } }
        val root = ShadowEnvironment.addExternalDir("usb")
        val storage = shadowOf(app.getSystemService(StorageManager::class.java))
        storage.addStorageVolume(
            StorageVolumeBuilder("public:8,1", root, "USB drive", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsRemovable(true).setFsUuid("1234-ABCD").build()
        )
        val file = File(root, "clip.txt").apply { writeText("clip") }
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(root)))

        val uri = await { SosFileProvider.getUriForFile(authority, file) }

        assertEquals("1234-ABCD", uri.pathSegments[1])
        assertEquals("clip", read(uri))

        storage.resetStorageVolumeList()
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.fromFile(root)))
        await { if (SosFileProvider.getUriForFile(authority, file) == null) Unit else null }
        assertThrows(FileNotFoundException::class.java) { read(uri) }
    }
}
