/*
 * Builds the plugin method adapters that let page scripts read and change screen orientation and
 * resolution. Each provider pairs a lambda with the factory's dispatcher and with JSON adapters
 * looked up through rawTypeOf. The three getters take no input and serialize what the injected
 * reader or lock returns. The resize method parses a SetOrientationInput, applies the resolution
 * and then the orientation through the injected writer and lock, and returns Unit. No state is
 * held here beyond what callers pass in.
 */
package io.torronix.display.j2js.control.screen

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.first
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.orientation.legacy.OrientationDto
import sos.control.screen.orientation.legacy.toOrientationDto
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionReader
import sos.control.screen.resolution.ScreenResolutionWriter

object ScreenJsModule {

    /**
     * Takes only the first value of the orientation flow, so the result is the lock's state at
     * call time and the call does not keep collecting.
     */
    fun provideScreenGetCurrentOrientationMethod(
        orientations: OrientationLock,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter = NoInputPluginMethodAdapter(
        factory.dispatcher,
        // Answered in the names the page sends to screen.resize (Moshi has no adapter for Orientation).
        { orientations.orientation().first().toOrientationDto() },
        factory.jsonAdapters.typeToJson<OrientationDto>(rawTypeOf(object : TypeToken<OrientationDto>() {}.type)),
    )

    fun provideScreenGetCurrentResolutionMethod(
        resolutions: ScreenResolutionReader,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter = NoInputPluginMethodAdapter(
        factory.dispatcher,
        {
            // Copies width and height into ResolutionItem, the same shape screen.resize accepts,
            // so a page can send a value it read straight back.
            resolutions.getResolution().run {
                ResolutionItem(
                    width = width,
                    height = height
                )
            }
        },
        factory.jsonAdapters.typeToJson<ResolutionItem>(rawTypeOf(object : TypeToken<ResolutionItem>() {}.type)),
    )

    /**
     * Order and count follow the reader's list, and an empty list serializes as an empty array.
     */
    fun provideScreenGetSupportedResolutionsMethod(
        resolutions: ScreenResolutionReader,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter = NoInputPluginMethodAdapter(
        factory.dispatcher,
        { resolutions.getSupportedResolutions().map { ResolutionItem(it.width, it.height) } },
        factory.jsonAdapters.typeToJson<List<ResolutionItem>>(rawTypeOf(object : TypeToken<List<ResolutionItem>>() {}.type)),
    )

    fun provideScreenResizeMethod(
        orientations: OrientationLock,
        screens: ScreenResolutionWriter,
        factory: PluginMethodAdapterFactory,
    ): PluginMethodAdapter = OneInputPluginMethodAdapter(
        factory.dispatcher,
        { input: SetOrientationInput ->
            input.resolution?.let { screens.setResolution(Resolution(it.width, it.height)) }
            // A null field skips its step, so an empty input changes nothing, and the resolution
            // is set before the orientation is touched.
            input.orientation
                ?.let {
                    // The when covers every OrientationDto value: the FLIPPED values map to the
                    // secondary locks and AUTO maps to Unlocked.
                    when (it) {
                        OrientationDto.LANDSCAPE -> Orientation.Locked.Landscape
                        OrientationDto.PORTRAIT -> Orientation.Locked.Portrait
                        OrientationDto.LANDSCAPE_FLIPPED -> Orientation.Locked.LandscapeSecondary
                        OrientationDto.PORTRAIT_FLIPPED -> Orientation.Locked.PortraitSecondary
                        OrientationDto.AUTO -> Orientation.Unlocked
                    }
                }
                ?.let {
                    // Unlocked releases the lock, and any Locked value is passed to lock
                    // unchanged.
                    if (it == Orientation.Unlocked) {
                        orientations.unlock()
                    } else if (it is Orientation.Locked) {
                        orientations.lock(it)
                    }
                }
            // Returned explicitly so that the lambda's result matches the Unit output adapter.
            Unit
        },
        factory.jsonAdapters.jsonToType<SetOrientationInput>(rawTypeOf(object : TypeToken<SetOrientationInput>() {}.type)),
        factory.jsonAdapters.typeToJson<Unit>(rawTypeOf(object : TypeToken<Unit>() {}.type)),
    )

    // Wildcard parameterized types are looked up by their raw type, others with wildcards removed.
    private fun rawTypeOf(type: Type): Type =
        if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }

}
