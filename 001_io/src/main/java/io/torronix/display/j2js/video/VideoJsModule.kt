/*
 * Builds the adapters that expose a VideoController and the device's video capabilities as plugin
 * methods and event flows. Each provider pairs a lambda with the factory's dispatcher and JSON
 * adapters. Incoming JSON is decoded to VideoInput, passed through withGeneratedContainerId, and
 * handed to the controller. The lambda's result, or each value of its flow, is then encoded back
 * to JSON. The object holds no state of its own; everything comes from the controller and factory
 * passed to each provider.
 */
package io.torronix.display.j2js.video

import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginFlowAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginFlowAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeToken
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.map
import sos.content.video.VideoController
import sos.content.video.VideoError

object VideoJsModule {

    // Reified type of T: the raw type for a wildcard parameterization, otherwise T with its wildcards removed.
    private inline fun <reified T> resolvedType(): Type {
        // The anonymous TypeToken subclass records T's full generic type at the call site. Reified
        // T makes that type concrete inside this inline function, which is what lets TypeToken
        // capture it despite erasure.
        val type = object : TypeToken<T>() {}.type
        // Plain classes such as Int or VideoInput are not ParameterizedType, so they take the else
        // branch. Only a parameterized type that TypeTokens.isWildcard flags is collapsed to its
        // raw type.
        return if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
            type.rawType
        } else {
            TypeTokens.removeTypeWildcards(type)
        }
    }

    /**
     * The lambda receives the decoded VideoInput and returns a flow whose values are encoded as
     * VideoEvent JSON.
     */
    fun provideVideoBindEndObservable(videoPlayer: VideoController, factory: PluginMethodAdapterFactory): PluginFlowAdapter {
        return OneInputPluginFlowAdapter(
            factory.dispatcher,
            {
                // Each completion emitted by the controller becomes ENDED, and the emitted value
                // itself is discarded.
                videoPlayer.completedEvents(it.withGeneratedContainerId())
                    .map { VideoEvent.ENDED }
            },
            factory.jsonAdapters.jsonToType<VideoInput>(resolvedType<VideoInput>()),
            factory.jsonAdapters.typeToJson(resolvedType<VideoEvent>()),
        )
    }

    fun provideVideoBindErrorObservable(videoPlayer: VideoController, factory: PluginMethodAdapterFactory): PluginFlowAdapter {
        return OneInputPluginFlowAdapter(
            factory.dispatcher,
            {
                videoPlayer.errorEvents(it.withGeneratedContainerId())
                    .map {
                        // This when is an expression with no else branch, so it must cover every
                        // VideoError case. A new VideoError case would stop this from compiling
                        // until it is mapped here.
                        when (it) {
                            VideoError.Disconnected -> VideoEvent.DISCONNECTED
                            VideoError.Generic -> VideoEvent.ERROR
                        }
                    }
            },
            factory.jsonAdapters.jsonToType<VideoInput>(resolvedType<VideoInput>()),
            factory.jsonAdapters.typeToJson(resolvedType<VideoEvent>()),
        )
    }

    /**
     * The value is read inside the lambda, so it reflects VideoCapabilities each time the adapter
     * invokes it rather than when the adapter is built.
     */
    fun provideVideoGetMaxVideoCountMethod(factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return NoInputPluginMethodAdapter(
            factory.dispatcher,
            { VideoCapabilities.maxVideoCount },
            factory.jsonAdapters.typeToJson(resolvedType<Int>())
        )
    }

    /**
     * Encoded as a JSON boolean; the answer comes from canPlay4kAvc on each invocation.
     */
    fun provideVideoIs4kPlusMethod(factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return NoInputPluginMethodAdapter(
            factory.dispatcher,
            { VideoCapabilities.canPlay4kAvc() },
            factory.jsonAdapters.typeToJson(resolvedType<Boolean>())
        )
    }

    /**
     * Pause, play, prepare, resume and stop share this shape: decode a VideoInput, call the
     * controller with the container-id form, then encode the Unit result.
     */
    fun providesPauseVideoMethod(videoPlayer: VideoController, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            { videoPlayer.pause(it.withGeneratedContainerId()) },
            factory.jsonAdapters.jsonToType<VideoInput>(resolvedType<VideoInput>()),
            factory.jsonAdapters.typeToJson(resolvedType<Unit>())
        )
    }

    fun providesPlayVideoMethod(videoPlayer: VideoController, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            { videoPlayer.play(it.withGeneratedContainerId()) },
            factory.jsonAdapters.jsonToType<VideoInput>(resolvedType<VideoInput>()),
            factory.jsonAdapters.typeToJson(resolvedType<Unit>())
        )
    }

    fun providesPrepareVideoMethod(videoPlayer: VideoController, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            { videoPlayer.prepare(it.withGeneratedContainerId()) },
            factory.jsonAdapters.jsonToType<VideoInput>(resolvedType<VideoInput>()),
            factory.jsonAdapters.typeToJson(resolvedType<Unit>()),
        )
    }

    fun providesResumeVideoMethod(videoPlayer: VideoController, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            { videoPlayer.resume(it.withGeneratedContainerId()) },
            factory.jsonAdapters.jsonToType<VideoInput>(resolvedType<VideoInput>()),
            factory.jsonAdapters.typeToJson(resolvedType<Unit>())
        )
    }

    /**
     * Takes no input and so never calls withGeneratedContainerId; the stop applies to whatever the
     * controller's stopAll covers.
     */
    fun providesStopAllVideosMethod(videoPlayer: VideoController, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return NoInputPluginMethodAdapter(
            factory.dispatcher,
            { videoPlayer.stopAll() },
            factory.jsonAdapters.typeToJson(resolvedType<Unit>())
        )
    }

    fun providesStopVideoMethod(videoPlayer: VideoController, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return OneInputPluginMethodAdapter(
            factory.dispatcher,
            { videoPlayer.stop(it.withGeneratedContainerId()) },
            factory.jsonAdapters.jsonToType<VideoInput>(resolvedType<VideoInput>()),
            factory.jsonAdapters.typeToJson(resolvedType<Unit>())
        )
    }

}
