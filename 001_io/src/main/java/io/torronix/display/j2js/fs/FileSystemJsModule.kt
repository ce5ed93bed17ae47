/*
 * Exposes FileSystem operations to a JavaScript bridge as plugin adapters, one provider per
 * operation. Each two-argument provider hands the factory's dispatcher, a suspend function and
 * converters picked from that function's input and output types (via jsonAdapters.jsonToType and
 * typeToJson) to a OneInputPluginMethodAdapter, NoInputPluginMethodAdapter or
 * NoInputPluginFlowAdapter. Save, upload and write also have one-argument overloads that return
 * the bare lambda, and the two-argument overloads wrap them. The providers keep no state beyond
 * the captured FileSystem, so they can be called in any order and any number of times.
 */
package io.torronix.display.j2js.fs

import android.util.Log
import com.google.gson.reflect.TypeToken
import io.torronix.android.feature.filesystem.domain.UploadMode
import io.torronix.android.feature.filesystem2.dataaccess.DownloadSpec
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.dataaccess.UploadSpec
import io.torronix.android.feature.filesystem2.domain.FileSystem
import io.torronix.display.j2js.NoInputPluginFlowAdapter
import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginFlowAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeTokens
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Each provider wraps one FileSystem call as a plugin adapter, and its JSON codecs are derived
 * from the lambda's input and output types. The one-argument providers return the suspend lambdas
 * that move their file work onto Dispatchers.IO.
 */
object FileSystemJsModule {

	/**
	 * The spec and path are built outside the try so the catch block can put both the source URL
	 * and the destination into its log message.
	 */
	fun provideFileSystemSaveFileMethod(
		fileSystem: FileSystem,
	): suspend (SaveFileInput) -> Unit = { input ->
		val spec = DownloadSpec(input.uri, input.headers)
		val path = LocalPath(input.volume, input.path)

		try {
			withContext(Dispatchers.IO) {
				fileSystem.saveFile(spec, path)
			}
		} catch (e: Throwable) {
			// The check skips building the multi-line message when error logging is off.
			if (Timber.isLoggable(Log.ERROR, null)) {
				Timber.log(Log.ERROR, null, e, "Cannot save file.\nFROM: ${spec.url}\nTO:   $path")
			}
			// Logging does not swallow the failure: the same throwable reaches the caller.
			throw e
		}
	}

	/**
	 * The multipart file name is the last '/'-separated segment of input.path, so
	 * "docs/2/report.pdf" gives "report.pdf", and a path with no '/' is used whole.
	 */
	fun provideFileSystemUploadFileMethod(
		fileSystem: FileSystem,
	): suspend (UploadFileInput) -> UploadFileResult = { input ->
		val spec = UploadSpec(
			UploadMode.MultipartFormData(
				input.formKey,
				input.path.split('/').last()
			),
			input.uri,
			input.headers,
		)

		val body = withContext(Dispatchers.IO) {
			// Whatever uploadFile returns is wrapped unchanged in UploadFileResult.
			fileSystem.uploadFile(input.localPath, spec)
		}
		UploadFileResult(body)
	}

	/**
	 * Returns Unit, so the wrapping adapter gets a Unit output type and encodes no meaningful
	 * result.
	 */
	fun provideFileSystemWriteFileMethod(
		fileSystem: FileSystem,
	): suspend (WriteFileInput) -> Unit = { input ->
		withContext(Dispatchers.IO) {
			fileSystem.writeFile(input.localPath, input.contents)
		}
	}

	/**
	 * A new GetFileMethod is built on every invocation of the lambda, not once per provider call.
	 */
	fun provideFileSystemGetFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: FileInput -> GetFileMethod(fileSystem)(input) }
	}

	fun provideFileSystemCreateDirectoryMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: CreateDirectoryInput -> createDirectoryMethod(fileSystem, input) }
	}

	fun provideFileSystemDeleteFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: DeleteFileInput -> deleteFileMethod(fileSystem, input) }
	}

	fun provideFileSystemIsFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: FileInput -> FileSystemJsModuleIsFileMethod(fileSystem)(input) }
	}

	fun provideFileSystemReadFileAsStringMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: FileInput -> FileSystemJsModuleReadFileAsStringMethod(fileSystem)(input) }
	}

	/**
	 * Overloads the one-argument provider above, which is selected here by its single parameter.
	 */
	fun provideFileSystemSaveFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create(provideFileSystemSaveFileMethod(fileSystem))
	}

	fun provideFileSystemIsDirectoryMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: FileInput -> FileSystemJsModuleIsDirectoryMethod(fileSystem)(input) }
	}

	fun provideFileSystemMoveFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: MoveFileInput -> FileSystemJsModuleMoveFileMethod(fileSystem)(input) }
	}

	fun provideFileSystemCopyFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: CopyFileInput -> copyFileOnIo(fileSystem, input) }
	}

	fun provideFileSystemWriteFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create(provideFileSystemWriteFileMethod(fileSystem))
	}

	fun provideFileSystemAppendFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: WriteFileInput -> appendFileOnIo(fileSystem, input) }
	}

	fun provideFileSystemGetFilesMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: FileInput -> GetFilesMethod(fileSystem)(input) }
	}

	fun provideFileSystemUploadFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create(provideFileSystemUploadFileMethod(fileSystem))
	}

	fun provideFileSystemGetFileChecksumMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: GetFileChecksumInput -> getFileChecksumMethod(fileSystem, input) }
	}

	fun provideCountExtractedArchiveBytesMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: ExtractArchiveInput -> countExtractedArchiveBytesOnIo(fileSystem, input) }
	}

	fun provideFileSystemExtractArchiveMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: ExtractArchiveInput -> extractArchiveMethod(fileSystem, input) }
	}

	fun provideFileSystemGetStorageUnitsMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		// No input converter is needed, so only the output type of GetStorageUnitsMethod decides
		// the JSON writer.
		return factory.createNoInput { GetStorageUnitsMethod(fileSystem)() }
	}

	fun provideFileSystemBindStorageUnitsChangedMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginFlowAdapter {
		// The provider is handed over rather than called, so storageUnitsChangedFlow is read when
		// the adapter invokes it, not when this provider runs.
		return factory.createNoInputFlow(StorageUnitsChangedFlowProvider(fileSystem))
	}

	fun provideFileSystemGetSupportedChecksumAlgorithms(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.createNoInput { GetSupportedChecksumAlgorithmsMethod(fileSystem)() }
	}

	private inline fun <reified I : Any, reified O> PluginMethodAdapterFactory.create(
		noinline method: suspend (I) -> O,
	): PluginMethodAdapter {
		// The adapter's type arguments are ordered output first, then input, the reverse of this
		// function's.
		return OneInputPluginMethodAdapter<O, I>(
			dispatcher,
			method,
			jsonAdapters.jsonToType(typeToken<I>()),
			jsonAdapters.typeToJson(typeToken<O>()),
		)
	}

	private inline fun <reified O> PluginMethodAdapterFactory.createNoInput(
		noinline method: suspend () -> O,
	): PluginMethodAdapter {
		return NoInputPluginMethodAdapter<O>(
			dispatcher,
			method,
			jsonAdapters.typeToJson(typeToken<O>()),
		)
	}

	private inline fun <reified O> PluginMethodAdapterFactory.createNoInputFlow(
		noinline flow: () -> Flow<O>,
	): PluginFlowAdapter {
		return NoInputPluginFlowAdapter<O>(
			dispatcher,
			flow,
			jsonAdapters.typeToJson(typeToken<O>()),
		)
	}

	/**
	 * Resolves the Gson type of [T]; wildcard parameterizations fall back to their raw type,
	 * everything else has its type wildcards removed.
	 */
	private inline fun <reified T> typeToken(): Type {
		// The anonymous TypeToken subclass keeps the full generic type of T, e.g. List<String>
		// rather than bare List, which a plain class reference would lose.
		val type = object : TypeToken<T>() {}.type
		return if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
	}

}
