package com.sellenia.kiosk.mobile.android.core.feature.video.injection

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

@Module
abstract class ExoPlayerModule {
    companion object {

        /** Local uris as ExoPlayer opens them, http(s) through the app's OkHttp calls. */
        @Provides
        fun DataSourceFactory(context: Context, callFactory: Call.Factory): DataSource.Factory =
            DefaultDataSource.Factory(context) { OkHttpDataSource(callFactory) }

        @Provides
        fun MediaSourceFactory(dataSourceFactory: DataSource.Factory): MediaSource.Factory =
            DefaultMediaSourceFactory(dataSourceFactory)
    }

    /**
     * A data source that reads an http(s) uri with an OkHttp call, asking for the data spec's range.
     */
    private class OkHttpDataSource(private val callFactory: Call.Factory) : BaseDataSource(true) {
        private var dataSpec: DataSpec? = null
        private var response: Response? = null
        private var stream: InputStream? = null
        private var bytesLeft = C.LENGTH_UNSET.toLong()
        private var opened = false

        override fun open(dataSpec: DataSpec): Long {
            this.dataSpec = dataSpec
            transferInitializing(dataSpec)
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else "${dataSpec.position + dataSpec.length - 1}"
            val request = Request.Builder().url(dataSpec.uri.toString()).apply {
                if (dataSpec.position != 0L || end.isNotEmpty()) header("Range", "bytes=${dataSpec.position}-$end")
            }.build()
            val response = try {
                callFactory.newCall(request).execute()
            } catch (e: IOException) {
                throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
            }
            this.response = response
            if (!response.isSuccessful) {
                val body = response.body?.bytes() ?: ByteArray(0)
                response.close()
                throw HttpDataSource.InvalidResponseCodeException(response.code, response.message, null, response.headers.toMultimap(), dataSpec, body)
            }
            val body = response.body!!
            stream = body.byteStream().also {
                // A server that ignores the range sends the whole resource.
                if (response.code == 200 && dataSpec.position > 0) it.skip(dataSpec.position)
            }
            bytesLeft = if (dataSpec.length != C.LENGTH_UNSET.toLong()) dataSpec.length
            else body.contentLength().let { if (it < 0) C.LENGTH_UNSET.toLong() else if (response.code == 200) it - dataSpec.position else it }
            transferStarted(dataSpec)
            opened = true
            return bytesLeft
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (length == 0) return 0
            if (bytesLeft == 0L) return C.RESULT_END_OF_INPUT
            val wanted = if (bytesLeft == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesLeft).toInt()
            val read = stream!!.read(buffer, offset, wanted)
            if (read == -1) return C.RESULT_END_OF_INPUT
            if (bytesLeft != C.LENGTH_UNSET.toLong()) bytesLeft -= read
            bytesTransferred(read)
            return read
        }

        override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse)

        override fun close() {
            if (response != null) {
                response?.close()
                response = null
                stream = null
            }
            // Only a transfer that started ends: a refused open has none.
            if (opened) {
                opened = false
                transferEnded()
            }
        }
    }
}
