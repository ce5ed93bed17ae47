package io.torronix.display.j2js.fs

import com.google.gson.reflect.TypeToken
import io.torronix.android.feature.filesystem2.domain.FileSystem
import io.torronix.display.j2js.NoInputPluginFlowAdapter
import io.torronix.display.j2js.NoInputPluginMethodAdapter
import io.torronix.display.j2js.OneInputPluginMethodAdapter
import io.torronix.display.j2js.PluginFlowAdapter
import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.json.gson.TypeTokens
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Each provider wraps one FileSystem call as a plugin adapter, and its JSON codecs are derived
 * from the lambda's input and output types.
 */
object FileSystemJsModule {

	fun provideFileSystemGetFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: GetFileInput -> fileSystem.getFile(input) }
	}

	fun provideFileSystemCreateDirectoryMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: CreateDirectoryInput -> fileSystem.createDirectory(input) }
	}

	fun provideFileSystemDeleteFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: DeleteFileInput -> fileSystem.deleteFile(input) }
	}

	fun provideFileSystemIsFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: IsFileInput -> fileSystem.isFile(input) }
	}

	fun provideFileSystemReadFileAsStringMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: ReadFileAsStringInput -> fileSystem.readFileAsString(input) }
	}

	fun provideFileSystemSaveFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: SaveFileInput -> fileSystem.saveFile(input) }
	}

	fun provideFileSystemIsDirectoryMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: IsDirectoryInput -> fileSystem.isDirectory(input) }
	}

	fun provideFileSystemMoveFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: MoveFileInput -> fileSystem.moveFile(input) }
	}

	fun provideFileSystemCopyFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: CopyFileInput -> fileSystem.copyFile(input) }
	}

	fun provideFileSystemWriteFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: WriteFileInput -> fileSystem.writeFile(input) }
	}

	fun provideFileSystemAppendFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: AppendFileInput -> fileSystem.appendFile(input) }
	}

	fun provideFileSystemGetFilesMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: GetFilesInput -> fileSystem.getFiles(input) }
	}

	fun provideFileSystemUploadFileMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: UploadFileInput -> fileSystem.uploadFile(input) }
	}

	fun provideFileSystemGetFileChecksumMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: GetFileChecksumInput -> fileSystem.getFileChecksum(input) }
	}

	fun provideCountExtractedArchiveBytesMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: CountExtractedArchiveBytesInput -> fileSystem.countExtractedArchiveBytes(input) }
	}

	fun provideFileSystemExtractArchiveMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.create { input: ExtractArchiveInput -> fileSystem.extractArchive(input) }
	}

	fun provideFileSystemGetStorageUnitsMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		// No input decoder is built, so only the result type O is converted to JSON.
		return factory.createNoInput { fileSystem.getStorageUnits() }
	}

	fun provideFileSystemBindStorageUnitsChangedMethod(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginFlowAdapter {
		// The lambda is handed over rather than called, so storageUnitsChanged is read when the
		// adapter invokes it, not when this provider runs.
		return factory.createNoInputFlow { fileSystem.storageUnitsChanged }
	}

	fun provideFileSystemGetSupportedChecksumAlgorithms(
		fileSystem: FileSystem, factory: PluginMethodAdapterFactory
	): PluginMethodAdapter {
		return factory.createNoInput { fileSystem.getSupportedChecksumAlgorithms() }
	}

	/**
	 * noinline is required because the lambda is stored in the adapter instead of being called
	 * here.
	 */
	private inline fun <reified I, reified O> PluginMethodAdapterFactory.create(
		noinline method: suspend (I) -> O,
	): PluginMethodAdapter {
		return OneInputPluginMethodAdapter<I, O>(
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
		// The anonymous subclass keeps T in its generic superclass, where Gson reads it; this
		// works only because T is reified by the inline function.
		val type = object : TypeToken<T>() {}.type
		return if (type is ParameterizedType && TypeTokens.isWildcard(type)) {
			type.rawType
		} else {
			TypeTokens.removeTypeWildcards(type)
		}
	}

}
