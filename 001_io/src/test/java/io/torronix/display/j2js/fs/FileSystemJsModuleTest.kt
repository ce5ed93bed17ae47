package io.torronix.display.j2js.fs

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule_Companion_MoshiFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule_Companion_MoshiForJ2JsFactory
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileStoreModule_Companion_CallFactoryFactory
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileSystemModule_Companion_ProvideVolumeManagerFactory
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.FileSystemModule_Companion_WebViewAssetFileSystemFactory
import com.sellenia.kiosk.mobile.android.core.feature.filestore.injection.`FileStoreModule_Companion_OkHttpClient$app_releaseFactory`
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl
import com.sun.net.httpserver.HttpServer
import io.torronix.android.app.init.webkit.WebViewManager
import io.torronix.android.app.injection.WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory
import io.torronix.android.dev.DeveloperModule
import io.torronix.android.feature.filesystem.application.OkHttpFileDownloader
import io.torronix.android.feature.filesystem.application.OkHttpFileUploader
import io.torronix.android.feature.filesystem.platform.AndroidConnectivityChecker
import io.torronix.android.feature.filesystem.platform.LocalFileContentProvider
import io.torronix.android.feature.filesystem2.application.CopierMover
import io.torronix.android.feature.filesystem2.application.FileChecksumGetterImpl
import io.torronix.android.feature.filesystem2.application.FilePathTranslatorImpl
import io.torronix.android.feature.filesystem2.application.FileSystemImpl
import io.torronix.android.feature.filesystem2.application.FileTreeMigratorImpl
import io.torronix.android.feature.filesystem2.platform.AndroidBlockSizeGetter
import io.torronix.android.feature.filesystem2.platform.AndroidVolumeManager
import io.torronix.android.feature.filesystem2.platform.FileInfoStoreImpl
import io.torronix.android.feature.filesystem2.platform.SosFileProvider
import io.torronix.android.feature.filesystem2.platform.SosFileProviderTest
import io.torronix.android.feature.filesystem2.platform.ZipExtractor
import io.torronix.android.net.CleartextTrafficManager
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import java.io.File
import java.io.FileNotFoundException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder
import sos.content.fs.webviewasset.WebViewAssetFileSystem
import sos.dev.options.webkit.WebViewImplementation

/**
 * The page's file_system.* calls, made with the JSON the page sends through the plugin adapters the
 * component builds (the FileSystemJsModule factories over the WebViewAssetFileSystem and FileSystemImpl
 * as its SwitchingProviders join them), checked on disk and in the JSON answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SosFileProviderTest.InjectingApplication::class)
class FileSystemJsModuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val authority = LocalFileContentProvider.authority(app)
    private val provider = app.contentResolver.acquireContentProviderClient(authority)!!.use { it.localContentProvider as SosFileProvider }

    /** The graph of DaggerApplicationComponent (ids 584-592, 390/391, 426, and its J2Js Moshi) with the base OkHttp client. */
    private val volumeManager = FileSystemModule_Companion_ProvideVolumeManagerFactory.provideVolumeManager(object : AndroidVolumeManager.Factory {
        override fun create(scheme: String, pathPrefix: String, coroutineScope: CoroutineScope) =
            AndroidVolumeManager(app, app.getSystemService(StorageManager::class.java)!!, scheme, pathPrefix, coroutineScope)
    })
    private val blockSizeGetter = AndroidBlockSizeGetter()
    private val cleartext = CleartextTrafficManager(
        sos.dev.options.manager.datastore.DataStoreDeveloperOptionsManager(DeveloperModule.DataStore(app)), ApplicationRestarterImpl(app)
    )
    private val callFactory = FileStoreModule_Companion_CallFactoryFactory.create(
        `FileStoreModule_Companion_OkHttpClient$app_releaseFactory`.create({ OkHttpClient() }, { cleartext })
    ).get()
    private val checker = AndroidConnectivityChecker(app.getSystemService(ConnectivityManager::class.java)!!)
    private val fileSystemImpl = FileSystemImpl(
        FilePathTranslatorImpl(volumeManager, app), OkHttpFileDownloader(callFactory, checker), OkHttpFileUploader(callFactory, checker),
        setOf(ZipExtractor(blockSizeGetter)), volumeManager, FileChecksumGetterImpl(), CopierMover(blockSizeGetter),
        FileTreeMigratorImpl(volumeManager), FileInfoStoreImpl(),
    )

    /** The system WebView's file system, whose files the page reaches by asset uris. */
    private val fileSystem = FileSystemModule_Companion_WebViewAssetFileSystemFactory.WebViewAssetFileSystem(
        WebViewManager(app) { WebViewImplementation.DEFAULT }, fileSystemImpl, app
    )
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule_Companion_MoshiForJ2JsFactory.MoshiForJ2Js(JsonModule_Companion_MoshiFactory.Moshi())))

    @After
    fun shutDown() = provider.shutdown()

    /** Runs the main looper, where the provider and the volume broadcasts run, until [done]. */
    private fun <T> await(done: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun call(method: (WebViewAssetFileSystem, PluginMethodAdapterFactory) -> PluginMethodAdapter, json: String) =
        runBlocking { method(fileSystem, factory)(json)!! }

    private fun file(path: String) = File(app.filesDir, path)

    @Test
    fun `files are listed, described and served to the page by their asset uri`() {
        file("docs/page.html").apply { parentFile!!.mkdirs(); writeText("<p>hi</p>") }
        await { SosFileProvider.getUriForFile(authority, app.filesDir) }

        val list = call(FileSystemJsModule_ProvideFileSystemGetFilesMethodFactory::provideFileSystemGetFilesMethod, """{"volume":"internal","path":"docs"}""")
        val info = call(FileSystemJsModule_ProvideFileSystemGetFileMethodFactory::provideFileSystemGetFileMethod, """{"volume":"internal","path":"docs/page.html"}""")

        val uri = Regex(""""localUri":"([^"]+)"""").find(info)!!.groupValues[1]
        assertTrue(uri, uri.startsWith("https://appassets.androidplatform.net/content/$authority/") && uri.endsWith("/internal/docs/page.html"))
        assertTrue(info, info.contains(""""volume":"internal","path":"docs/page.html"""") && info.contains(""""sizeBytes":9,"mimeType":"text/html""""))
        assertEquals("[$info]", list)
        val loader = WebViewModule_Companion_FileSystemWebViewAssetLoaderFactory.FileSystemWebViewAssetLoader(fileSystem)
        assertEquals("<p>hi</p>", loader.shouldInterceptRequest(Uri.parse(uri))!!.data.reader().readText())
        assertEquals("true", call(FileSystemJsModule_ProvideFileSystemIsFileMethodFactory::provideFileSystemIsFileMethod, """{"volume":"internal","path":"docs/page.html"}"""))
        assertEquals("false", call(FileSystemJsModule_ProvideFileSystemIsDirectoryMethodFactory::provideFileSystemIsDirectoryMethod, """{"volume":"internal","path":"docs/page.html"}"""))
        assertEquals("true", call(FileSystemJsModule_ProvideFileSystemIsDirectoryMethodFactory::provideFileSystemIsDirectoryMethod, """{"volume":"internal","path":"docs"}"""))
    }

    @Test
    fun `text is written, appended and read in a made directory, which is then deleted`() {
        val text = """{"volume":"internal","path":"notes/a.txt","contents":"one"}"""
        call(FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory::provideFileSystemCreateDirectoryMethod, """{"volume":"internal","path":"notes","recursive":false}""")
        call(FileSystemJsModule_ProvideFileSystemWriteFileMethodFactory::provideFileSystemWriteFileMethod, text)
        call(FileSystemJsModule_ProvideFileSystemAppendFileMethodFactory::provideFileSystemAppendFileMethod, text.replace("one", " two"))

        assertEquals("one two", file("notes/a.txt").readText())
        assertEquals("\"one two\"", call(FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory::provideFileSystemReadFileAsStringMethod, """{"volume":"internal","path":"notes/a.txt"}"""))
        // Without recursive a directory that holds files stays.
        val delete = FileSystemJsModule_ProvideFileSystemDeleteFileMethodFactory::provideFileSystemDeleteFileMethod
        assertThrows(Exception::class.java) { call(delete, """{"volume":"internal","path":"notes","recursive":false}""") }
        assertEquals("null", call(delete, """{"volume":"internal","path":"notes","recursive":true}"""))
        assertFalse(file("notes").exists())
    }

    @Test
    fun `a file is copied and moved, over an existing one only when asked`() {
        file("a.txt").writeText("new")
        file("b.txt").writeText("old")
        val copy = FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory::provideFileSystemCopyFileMethod
        val move = FileSystemJsModule_ProvideFileSystemMoveFileMethodFactory::provideFileSystemMoveFileMethod
        val paths = """"sourceVolume":"internal","sourcePath":"a.txt","destinationVolume":"internal","destinationPath":"b.txt""""

        assertThrows(FileAlreadyExistsException::class.java) { call(copy, "{$paths}") }
        assertThrows(FileAlreadyExistsException::class.java) { call(move, """{$paths,"overwrite":false}""") }
        assertEquals("old", file("b.txt").readText())
        call(copy, """{$paths,"overwrite":true}""")
        assertEquals("new", file("b.txt").readText())
        file("c.txt.bak").writeText("mine")
        call(move, """{${paths.replace("b.txt", "c.txt")}}""")
        assertEquals("new", file("c.txt").readText())
        assertEquals("mine", file("c.txt.bak").readText())
        assertFalse(file("a.txt").exists())
    }

    @Test
    fun `a zip is counted and extracted, a file that is no zip is refused`() {
        ZipOutputStream(file("site.zip").outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("index.html")); zip.write("<p>index</p>".toByteArray())
            zip.putNextEntry(ZipEntry("img/logo.txt")); zip.write("logo".toByteArray())
        }
        file("fake.zip").writeText("no zip")
        val json = """{"archiveVolume":"internal","archivePath":"site.zip","destinationDirectoryVolume":"internal","destinationDirectoryPath":"site","method":"zip"}"""
        val extract = FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory::provideFileSystemExtractArchiveMethod

        assertEquals("16", call(FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory::provideCountExtractedArchiveBytesMethod, json))
        call(extract, json)

        assertEquals("<p>index</p>", file("site/index.html").readText())
        assertEquals("logo", file("site/img/logo.txt").readText())
        assertThrows(UnsupportedOperationException::class.java) { call(extract, json.replace("site.zip", "fake.zip")) }
    }

    @Test
    fun `checksums of a file in each supported algorithm`() {
        file("hello.txt").writeText("hello")
        val expected = mapOf(
            "crc32" to "3610a686", "md5" to "5d41402abc4b2a76b9719d911017c592", "sha1" to "aaf4c61ddcc5e8a2dabede0f3b482cd9aea9434d",
            "sha256" to "2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824",
        )

        val algorithms = call(FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory::provideFileSystemGetSupportedChecksumAlgorithms, "")

        assertEquals("""["crc32","md5","sha1","sha256","sha384","sha512"]""", algorithms)
        for ((algorithm, checksum) in expected) {
            assertEquals("\"$checksum\"", call(FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory::provideFileSystemGetFileChecksumMethod, """{"volume":"internal","path":"hello.txt","hashType":"$algorithm"}"""))
        }
        assertEquals(130, call(FileSystemJsModule_ProvideFileSystemGetFileChecksumMethodFactory::provideFileSystemGetFileChecksumMethod, """{"volume":"internal","path":"hello.txt","hashType":"sha512"}""").length)
    }

    @Test
    fun `a file is saved from and uploaded to the loopback server`() {
        val received = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                received += "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("Authorization")} " + exchange.requestBody.reader().readText()
                val answer = (if (exchange.requestMethod == "GET") "clip data" else "stored").toByteArray()
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            start()
        }
        try {
            val url = "http://${server.address.hostString}:${server.address.port}"
            file("media").mkdirs()

            call(FileSystemJsModule_ProvideFileSystemSaveFileMethodFactory::provideFileSystemSaveFileMethod, """{"uri":"$url/clip.txt","headers":{"Authorization":"t1"},"volume":"internal","path":"media/clip.txt"}""")
            val answer = call(FileSystemJsModule_ProvideFileSystemUploadFileMethodFactory::provideFileSystemUploadFileMethod, """{"uri":"$url/upload","headers":{"Authorization":"t2"},"volume":"internal","path":"media/clip.txt","formKey":"file"}""")

            assertEquals("clip data", file("media/clip.txt").readText())
            assertEquals("""{"body":"stored"}""", answer)
            assertEquals("GET t1 ", received[0])
            assertTrue(received[1], received[1].startsWith("POST t2 ") && received[1].contains("name=\"file\"; filename=\"clip.txt\"") && received[1].contains("clip data"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun `the storage units are listed, and a mounted removable volume is told and listed`() {
        val units = FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory::provideFileSystemGetStorageUnitsMethod
        assertTrue(call(units, "").matches(Regex("""\[\{"type":"internal","capacity":\d+,"freeSpace":\d+,"usableSpace":\d+,"removable":false}]""")))
        val receivers = { shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(Intent.ACTION_MEDIA_MOUNTED) } }
        val before = receivers()
        val flow = FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory.provideFileSystemBindStorageUnitsChangedMethod(fileSystem, factory)
        val first = GlobalScope.async { flow.forData("").first() }
        await { if (receivers() > before) Unit else null }
        val root = ShadowEnvironment.addExternalDir("usb")
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("public:8,1", root, "USB drive", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsRemovable(true).setFsUuid("1234-ABCD").build()
        )
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(root)))
        val changed = await { if (first.isCompleted) runBlocking { first.await() } else null }

        assertEquals("null", changed)
        assertTrue(call(units, "").contains(""""type":"1234-ABCD","capacity""""))
        assertTrue(call(units, "").contains(""""removable":true}]"""))
    }

    @Test
    fun `a path leaving its volume, a missing volume and a missing file are refused`() {
        val read = FileSystemJsModule_ProvideFileSystemReadFileAsStringMethodFactory::provideFileSystemReadFileAsStringMethod
        file("secret.txt").writeText("x")

        for (path in listOf("../files/secret.txt", "a/../../secret.txt", "/secret.txt")) {
            assertThrows(IllegalArgumentException::class.java) { call(read, """{"volume":"internal","path":"$path"}""") }
        }
        assertThrows(IllegalArgumentException::class.java) { call(read, """{"volume":"usb","path":"secret.txt"}""") }
        assertThrows(FileNotFoundException::class.java) { call(FileSystemJsModule_ProvideFileSystemGetFileMethodFactory::provideFileSystemGetFileMethod, """{"volume":"internal","path":"none.txt"}""") }
    }
}
