/*
 * Applies a patch, read from an asset file descriptor, to an existing old file and writes the
 * result to a new file through a native routine. Constructing an instance loads the native
 * library, so the instance methods reach the native call only after that load. The File overload
 * opens the output, and the descriptor overload finds the patch's shared descriptor, offset and
 * length. The static overload detaches raw integer descriptors, passes them with the old file's
 * path to native code, and turns its numeric status into an exception.
 */
package io.torronix.bsutil;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.getkeepsafe.relinker.ReLinker;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BsUtil {

	private static final ExecutorService EXECUTOR = new ThreadPoolExecutor(1, 1, 5L, TimeUnit.MILLISECONDS,
		new LinkedBlockingQueue<>());

	/**
	 * Loading the library here lets the static native method resolve; the public patch methods are
	 * instance methods, so a caller needs an instance, and this constructor is the public way to
	 * get one.
	 */
	public BsUtil(Context context) {
		ReLinker.loadLibrary(context, "bsutil");
	}

	private BsUtil() {
	}

	public final void patch(
		@NonNull AssetFileDescriptor patchFd,
		@NonNull File newFile,
		@NonNull File oldFile,
		int decompressedSize
	) throws IOException {
		// Create and truncate flags empty any existing output before the native code writes; the
		// finally block closes the wrapper whether patching succeeds or throws.
		ParcelFileDescriptor newParcelFd = ParcelFileDescriptor.open(newFile,
			ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
		try {
			patch(patchFd, newParcelFd, oldFile, decompressedSize);
		} finally {
			closeQuietly(newParcelFd);
		}
	}

	public final void patch(
		@NonNull AssetFileDescriptor patchFd,
		@NonNull ParcelFileDescriptor newParcelFd,
		@NonNull File oldFile,
		int decompressedSize
	) throws IOException {
		try {
			ParcelFileDescriptor patchParcelFd = patchFd.getParcelFileDescriptor();
			// The asset may sit inside a larger file, so the patch is located by its start offset
			// and declared length within the shared descriptor; both longs are narrowed to int for
			// the native call.
			int patchOffset = (int) patchFd.getStartOffset();
			int patchSize = (int) patchFd.getDeclaredLength();
			patch(patchParcelFd, patchOffset, patchSize, newParcelFd, oldFile, decompressedSize);
		} finally {
			// Closing runs even on failure; once the inner call has detached the descriptors,
			// closing these wrappers no longer touches the raw descriptors, which that call closes
			// itself.
			closeQuietly(patchFd);
			closeQuietly(newParcelFd);
		}
	}

	private static void patch(
		@NonNull ParcelFileDescriptor patchParcelFd,
		int patchOffset,
		int patchSize,
		@NonNull ParcelFileDescriptor newParcelFd,
		@NonNull File oldFile,
		int decompressedSize
	) throws IOException {
		// detachFd hands ownership of each raw descriptor to this method, which is why the finally
		// block closes them by adopting each back into a new wrapper.
		int patchFd = patchParcelFd.detachFd();
		int newFd = newParcelFd.detachFd();
		String oldPath = oldFile.getPath();

		try {
			int errorCode = patchFd(patchFd, patchOffset, patchSize, newFd, oldPath, decompressedSize);
			rethrowPatchError(errorCode);
		} finally {
			closeQuietly(ParcelFileDescriptor.adoptFd(patchFd));
			closeQuietly(ParcelFileDescriptor.adoptFd(newFd));
		}
	}

	private static void closeQuietly(@Nullable Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * Zero means success. The checks run in ascending order, so code 4 passes the 1 and up-to-3
	 * checks and lands on the invalid-header branch, and 12 lands on the read-data branch. Codes
	 * 4–5 and 19–24 become IllegalArgumentException, -1 and -2 and the other codes up to 25 become
	 * IOException, and anything below -2 or above 25 becomes AssertionError.
	 */
	private static void rethrowPatchError(int errorCode) throws IOException {
		if (errorCode == 0) {
			return;
		} else if (errorCode == -1) {
			throw new IOException("Failed to open old file.");
		} else if (errorCode == -2) {
			throw new IOException("Failed to open new file.");
		} else if (errorCode < 0) {
			throw new AssertionError("Invalid code: " + errorCode);
		} else if (errorCode == 1) {
			throw new IOException("Couldn't open patch file.");
		} else if (errorCode <= 3) {
			throw new IOException("Couldn't read patch header.");
		} else if (errorCode <= 5) {
			throw new IllegalArgumentException("Invalid patch header.");
		} else if (errorCode <= 15) {
			throw new IOException("Couldn't read patch data.");
		} else if (errorCode == 16) {
			throw new IOException("Couldn't resolve old file size.");
		} else if (errorCode == 17) {
			throw new IOException("Couldn't read old file.");
		} else if (errorCode == 18) {
			throw new IOException("Not enough memory.");
		} else if (errorCode <= 24) {
			throw new IllegalArgumentException("Invalid patch data.");
		} else if (errorCode == 25) {
			throw new IOException("Couldn't write new file.");
		} else {
			throw new AssertionError("Invalid code: " + errorCode);
		}
	}

	/**
	 * Takes raw descriptors detached by the caller and returns the status code that
	 * rethrowPatchError decodes.
	 */
	private static native int patchFd(int patchFd, int patchOffset, int patchSize, int newFd, String oldPath, int decompressedSize);

}
