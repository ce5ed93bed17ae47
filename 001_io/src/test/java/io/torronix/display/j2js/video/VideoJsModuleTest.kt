package io.torronix.display.j2js.video

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.Engine
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.LibVlcPlayerModule
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.VideoModule
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerFactory
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoViewFactory
import io.torronix.android.feature.filesystem2.domain.FileSystem
import io.torronix.display.j2js.PluginMethodAdapterFactory
import com.sellenia.kiosk.mobile.android.core.feature.video.injection.ExoPlayerModule
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerFactory
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoViewFactory
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.MediaItemProvider
import okhttp3.OkHttpClient
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import sos.dev.options.video.ExtensionRendererMode
import java.lang.reflect.Proxy
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import sos.content.fs.webviewasset.WebViewAssetFileSystem
import sos.control.screen.rotation.fake.FakeRotation
import sos.dev.options.video.VideoPlayerEngine
import sos.dev.options.video.VideoPreparePolicy
import sos.dev.options.video.VideoSurface

@RunWith(RobolectricTestRunner::class)
class VideoJsModuleTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val root = FrameLayout(context)
    private val background = AbsoluteLayout(context).also(root::addView)
    private val foreground = AbsoluteLayout(context).also(root::addView)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private var policy = VideoPreparePolicy.DENY
    private val extractor = MediaMetadataExtractor(context) { policy }
    private val playerFactory = MpVideoPlayerFactory(context)
    private val preparator = MpVideoPlayerPreparator(context, playerFactory, extractor) { policy }.apply { dispatcher = Dispatchers.Unconfined }
    private val engine = VideoModule.Engine(VideoPlayerEngine.DEFAULT, false, Provider { error("LibVLC not preferred") })
    private val flow = FlowVideoController(
        VideoModule.VideoPlayerPreparator(engine, { preparator }, { error("ExoPlayer") }, { error("LibVLC") }), scope,
    )
    /** The page's files as the asset loader serves them; the players read them from the content provider. */
    private val files = WebViewAssetFileSystem(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileSystem::class.java)) { _, method, _ -> error("$method") } as FileSystem,
        context, "/content/files/", Uri.parse("content://files/root"), true,
    )
    private val videos = VideoModule.VideoController(flow, files)
    /** Texture views: Robolectric's SurfaceView holder has no Surface. */
    private val manager = VideoModule.VideoPlayerManager(engine, {
        MpVideoPlayerManager(videos, background, foreground, playerFactory, preparator,
            MpVideoViewFactory(FakeRotation(0, false)) { VideoSurface.ALWAYS_TEXTURE_VIEW })
    }, { error("ExoPlayer") }, { error("LibVLC") })

    private val clip = "https://appassets.androidplatform.net/content/files/clip.mp4"
    private val json = """{"uri":"$clip","x":10,"y":20,"width":320,"height":180,"volume":50}"""

    init {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse("content://files/root/clip.mp4")), ShadowMediaPlayer.MediaInfo(1000, 0))
        manager.subscribe(scope)
        flow.subscribe()
    }

    @After
    fun tearDown() = scope.cancel()

    private fun call(method: io.torronix.display.j2js.PluginMethodAdapter, data: String = json) = runBlocking { method(data) }

    private fun events(flow: io.torronix.display.j2js.PluginFlowAdapter) =
        mutableListOf<String>().also { events -> flow.forData(json).onEach { events += it }.launchIn(scope) }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun `a video plays in its rectangle over the page and its end reaches the page`() {
        assertEquals("null", call(VideoJsModule.providesPrepareVideoMethod(videos, factory)))
        call(VideoJsModule.providesPlayVideoMethod(videos, factory))
        idle()
        val frame = foreground.getChildAt(0)
        @Suppress("DEPRECATION")
        val place = frame.layoutParams as AbsoluteLayout.LayoutParams
        assertEquals(listOf(10, 20, 320, 180), listOf(place.x, place.y, place.width, place.height))
        assertEquals(0, background.childCount)
        val ended = events(VideoJsModule.provideVideoBindEndObservable(videos, factory))
        idle(1000)
        assertEquals(listOf("\"ENDED\""), ended)
    }

    @Test
    fun `the page may bind to a video's end before it plays`() {
        val ended = events(VideoJsModule.provideVideoBindEndObservable(videos, factory))
        call(VideoJsModule.providesPlayVideoMethod(videos, factory))
        idle(1000)
        assertEquals(listOf("\"ENDED\""), ended)
    }

    @Test
    fun `an asset uri of a name with a space maps to the content uri behind it`() {
        assertEquals(Uri.parse("content://files/root/my%20clip.mp4"), files.fromAssetUri(Uri.parse("https://appassets.androidplatform.net/content/files/my%20clip.mp4")))
    }

    @Test
    fun `pause holds the video, resume goes on, stop and stop_all take it away`() {
        call(VideoJsModule.providesPlayVideoMethod(videos, factory))
        idle()
        val ended = events(VideoJsModule.provideVideoBindEndObservable(videos, factory))
        call(VideoJsModule.providesPauseVideoMethod(videos, factory))
        idle(2000)
        assertEquals(emptyList<String>(), ended)
        call(VideoJsModule.providesResumeVideoMethod(videos, factory))
        idle(1000)
        assertEquals(listOf("\"ENDED\""), ended)
        call(VideoJsModule.providesStopVideoMethod(videos, factory))
        assertEquals(0, foreground.childCount)
        call(VideoJsModule.providesPlayVideoMethod(videos, factory))
        call(VideoJsModule.providesPlayVideoMethod(videos, factory), json.replace("\"x\":10", "\"x\":400"))
        idle()
        assertEquals(2, foreground.childCount)
        call(VideoJsModule.providesStopAllVideosMethod(videos, factory))
        assertEquals(0, foreground.childCount)
    }

    @Test
    fun `a video that can't play reports its error to the page`() {
        val broken = json.replace(clip, "file:///sdcard/missing.mp4")
        call(VideoJsModule.providesPlayVideoMethod(videos, factory), broken)
        val errors = mutableListOf<String>()
        VideoJsModule.provideVideoBindErrorObservable(videos, factory).forData(broken).onEach { errors += it }.launchIn(scope)
        assertEquals(listOf("\"ERROR\""), errors)
    }

    @Test
    fun `a media server that dies while a video plays reports its error to the page`() {
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        call(VideoJsModule.providesPlayVideoMethod(videos, factory))
        idle()
        val errors = events(VideoJsModule.provideVideoBindErrorObservable(videos, factory))
        shadowOf(players.last()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0)
        idle()
        assertEquals(listOf("\"ERROR\""), errors)
    }

    @Test
    fun `with ExoPlayer a video behind the page that the server refuses reports its error`() {
        val asked = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { asked += it.requestURI.path; it.sendResponseHeaders(404, -1); it.close() }
            start()
        }
        val exoEngine = VideoModule.Engine(VideoPlayerEngine.EXO_PLAYER, false, Provider { error("LibVLC not preferred") })
        val dataSource = ExoPlayerModule.DataSourceFactory(context, VideoModule.CallFactory { OkHttpClient() })
        val exoFactory = ExoVideoPlayerFactory(context, ExoPlayerModule.MediaSourceFactory(dataSource), { ExtensionRendererMode.DEFAULT }, { null })
        val exoPreparator = ExoVideoPlayerPreparator(exoFactory, MediaItemProvider(), extractor) { policy }
        val exoVideos = VideoModule.VideoController(FlowVideoController(
            VideoModule.VideoPlayerPreparator(exoEngine, { error("MediaPlayer") }, { exoPreparator }, { error("LibVLC") }), scope,
        ).also { it.subscribe() }, files)
        VideoModule.VideoPlayerManager(exoEngine, { error("MediaPlayer") }, {
            ExoVideoPlayerManager(exoVideos, background, foreground, exoFactory, exoPreparator, MediaItemProvider(),
                ExoVideoViewFactory(FakeRotation(0, false)) { VideoSurface.ALWAYS_TEXTURE_VIEW })
        }, { error("LibVLC") }).subscribe(scope)

        val video = """{"uri":"http://127.0.0.1:${server.address.port}/clip.mp4","x":0,"y":0,"width":640,"height":360,"background":true}"""
        call(VideoJsModule.providesPrepareVideoMethod(exoVideos, factory), video)
        call(VideoJsModule.providesPlayVideoMethod(exoVideos, factory), video)
        idle()
        assertEquals(1, background.childCount)
        val errors = mutableListOf<String>()
        VideoJsModule.provideVideoBindErrorObservable(exoVideos, factory).forData(video).onEach { errors += it }.launchIn(scope)
        repeat(100) { if (errors.isEmpty()) { idle(50); Thread.sleep(50) } }
        assertEquals(listOf("\"ERROR\""), errors)
        assertEquals("/clip.mp4", asked.first())
        // The refused open started no transfer, so closing the source ends none for the player's bandwidth meter.
        val source = dataSource.createDataSource().apply { addTransferListener(DefaultBandwidthMeter.Builder(context).build()) }
        assertThrows(HttpDataSource.InvalidResponseCodeException::class.java) {
            source.open(DataSpec(Uri.parse("http://127.0.0.1:${server.address.port}/clip.mp4")))
        }
        source.close()
        server.stop(0)
    }

    @Test
    fun `capabilities come from the AVC decoders`() {
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
            ).build()
        )
        assertEquals("false", call(VideoJsModule.provideVideoIs4kPlusMethod(factory)))
        assert(call(VideoJsModule.provideVideoGetMaxVideoCountMethod(factory))!!.toInt() > 0)
    }

    @Test
    fun `the engine and the prepare policy come from the developer options`() {
        val libVlc = Provider { LibVlcPlayerModule.RemoteVlcPlayerFactory(context) }
        assertEquals(Engine.EXO_PLAYER, VideoModule.Engine(VideoPlayerEngine.EXO_PLAYER, false, libVlc))
        // LibVLC is preferred but its app isn't installed: the default engine plays
        assertEquals(Engine.MEDIA_PLAYER, VideoModule.Engine(VideoPlayerEngine.DEFAULT, true, libVlc))

        val local = Uri.parse("content://files/root/clip.mp4")
        runBlocking { preparator.prepare(1, local, "", null) }
        assertNull(preparator.consume(1, local)!!.mediaPlayer)
        policy = VideoPreparePolicy.ALLOW
        runBlocking { preparator.prepare(1, local, "", null) }
        assertEquals(1000, preparator.consume(1, local)!!.mediaPlayer!!.duration)
    }
}
