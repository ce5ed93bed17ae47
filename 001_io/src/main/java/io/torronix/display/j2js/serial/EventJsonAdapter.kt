/*
 * Encodes and decodes Event through a polymorphic Moshi adapter keyed on the "type" label. The
 * label "close" selects Event.Close and "data" selects Event.Data.
 */
package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dev.zacsweers.moshix.sealed.runtime.internal.ObjectJsonAdapter
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * Close is a Kotlin object, so a singleton adapter is registered for it on a derived Moshi.
     * Decoding {"type":"close"} then returns the existing Close instance instead of building a new
     * one.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<Event> = PolymorphicJsonAdapterFactory.of<Event>(
    Event::class.java, "type").withSubtype(Event.Close::class.java,
        "close").withSubtype(Event.Data::class.java, "data").create(Event::class.java,
            setOf(), moshi.newBuilder().add(typeOf<Event.Close>().javaType,
            ObjectJsonAdapter(Event.Close)).build()) as JsonAdapter<Event>

    override fun fromJson(reader: JsonReader): Event? = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value_: Event?) {
        runtimeAdapter.toJson(writer, value_)
    }
}
