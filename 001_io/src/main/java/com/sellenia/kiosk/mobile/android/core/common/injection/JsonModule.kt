package com.sellenia.kiosk.mobile.android.core.common.injection

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import dagger.Module
import io.torronix.android.control.timer.brightness.RecentlyNonPercent
import io.torronix.android.json.Optional
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.threeten.bp.LocalTime
import dagger.Provides
import io.torronix.display.j2js.browser.addForJ2JsBrowser
import io.torronix.display.j2js.serial.addForJ2JsSerial

@Module
abstract class JsonModule {
    companion object {

        /** The app's Moshi: uris and times of day as strings, optional values as the value or null. */
        @Provides
        fun Moshi(): Moshi = Moshi.Builder().add(UriAdapter).add(LocalTimeAdapter).add(OptionalAdapterFactory)
            .add(RecentlyNonPercentAdapter).build()

        /** The Moshi of the JavaScript bridge: a method without a result answers null. */
        @Provides
        fun MoshiForJ2Js(moshi: Moshi): Moshi = moshi.newBuilder().add(Unit::class.java, UnitAdapter).addForJ2JsSerial().addForJ2JsBrowser().build()
    }

    internal object UriAdapter {
        @ToJson
        fun toJson(uri: Uri) = uri.toString()

        @FromJson
        fun fromJson(uri: String): Uri = Uri.parse(uri)
    }

    internal object LocalTimeAdapter {
        @ToJson
        fun toJson(time: LocalTime) = time.toString()

        @FromJson
        fun fromJson(time: String): LocalTime = LocalTime.parse(time)
    }

    /** [Optional] as its value, or null where it holds none. */
    internal object OptionalAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (Types.getRawType(type) != Optional::class.java || annotations.isNotEmpty()) return null
            val value = moshi.adapter<Any>((type as ParameterizedType).actualTypeArguments[0])
            return object : JsonAdapter<Optional<Any>>() {
                override fun fromJson(reader: JsonReader) = Optional(value.fromJson(reader))

                override fun toJson(writer: JsonWriter, optional: Optional<Any>?) = value.nullSafe().toJson(writer, optional?.value)
            }.nullSafe()
        }
    }

    /** Brightness was once kept in percent, now as a fraction: a value above 1 is read as percent. */
    internal object RecentlyNonPercentAdapter {
        @ToJson
        fun toJson(@RecentlyNonPercent brightness: Float) = brightness

        @FromJson
        @RecentlyNonPercent
        fun fromJson(brightness: Float) = if (brightness > 1f) brightness / 100f else brightness
    }

    internal object UnitAdapter : JsonAdapter<Unit>() {
        override fun fromJson(reader: JsonReader) = reader.skipValue()

        override fun toJson(writer: JsonWriter, value: Unit?) {
            writer.nullValue()
        }
    }
}
