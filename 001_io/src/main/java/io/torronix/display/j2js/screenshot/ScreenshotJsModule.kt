/*
 * Sets up screenshot support for the JS bridge: a throttling lock, a helper made by a factory with
 * that lock, and a bridge method. The method decodes an optional base URL, has the helper take and
 * upload a screenshot, and returns the helper's result as the url string. Input decoding and
 * result encoding both use the factory's JsonAdapters, keyed by each type with its wildcards
 * removed.
 */
package io.torronix.display.j2js.screenshot

import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.JsonAdapters
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.HttpUrl.Companion.toHttpUrl
import sos.cc.control.screenshot.helper.ScreenshotHelper
import sos.cc.control.screenshot.helper.SingleThrottlingLock

object ScreenshotJsModule {

    /**
     * Each call returns a new lock, so callers that want shared throttling must pass the same
     * instance to every helper.
     */
    fun ScreenshotHelperLock(): ScreenshotHelper.Lock {
        return SingleThrottlingLock()
    }

    fun ScreenshotHelper(factory: ScreenshotHelper.Factory, lock: ScreenshotHelper.Lock): ScreenshotHelper =
        factory.create(lock, 20000)

    fun ScreenCaptureAndUploadMethod(
        factory: PluginMethodAdapterFactory,
        screenshotHelper: ScreenshotHelper
    ): PluginMethodAdapter {
        val block: suspend (UploadScreenshotInput) -> UploadScreenshotResult = { input: UploadScreenshotInput ->
            var baseUrl = input.baseUrl?.toHttpUrl()
            UploadScreenshotResult(
                screenshotHelper.takeAndUploadScreenshot(baseUrl).toString()
            )
        }
        val dispatcher = factory.dispatcher
        val inputAdapters: JsonAdapters = factory.jsonAdapters
        val inputType: Type = object : TypeToken<UploadScreenshotInput>() {}.getType()
        // UploadScreenshotInput and UploadScreenshotResult are plain classes, so both type checks
        // take the removeTypeWildcards branch.
        val inputRawType: Type = if (inputType is ParameterizedType && TypeTokens.isWildcard(inputType)) {
            inputType.rawType
        } else {
            TypeTokens.removeTypeWildcards(inputType)
        }
        val fromJson = inputAdapters.jsonToType<UploadScreenshotInput>(inputRawType)
        val resultAdapters: JsonAdapters = factory.jsonAdapters
        val resultType: Type = object : TypeToken<UploadScreenshotResult>() {}.getType()
        val resultRawType: Type = if (resultType is ParameterizedType && TypeTokens.isWildcard(resultType)) {
            resultType.rawType
        } else {
            TypeTokens.removeTypeWildcards(resultType)
        }
        val toJson = resultAdapters.typeToJson<UploadScreenshotResult>(resultRawType)
        return OneInputPluginMethodAdapter(dispatcher, block, fromJson, toJson)
    }

}
