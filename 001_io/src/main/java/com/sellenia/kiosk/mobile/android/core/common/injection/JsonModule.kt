package com.sellenia.kiosk.mobile.android.core.common.injection

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import dagger.Module
import dagger.Provides

@Module
abstract class JsonModule {
    companion object {

        /** The app's Moshi: uris as strings. */
        @Provides
        fun Moshi(): Moshi = Moshi.Builder().add(UriAdapter).build()

        /** The Moshi of the JavaScript bridge: a method without a result answers null. */
        @Provides
        fun MoshiForJ2Js(moshi: Moshi): Moshi = moshi.newBuilder().add(Unit::class.java, UnitAdapter).build()
    }

    internal object UriAdapter {
        @ToJson
        fun toJson(uri: Uri) = uri.toString()

        @FromJson
        fun fromJson(uri: String): Uri = Uri.parse(uri)
    }

    internal object UnitAdapter : JsonAdapter<Unit>() {
        override fun fromJson(reader: JsonReader) = reader.skipValue()

        override fun toJson(writer: JsonWriter, value: Unit?) {
            writer.nullValue()
        }
    }
}
