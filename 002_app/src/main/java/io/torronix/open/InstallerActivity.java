/*
 * Installs a bundled APK through the system package installer, and can read that APK's manifest to
 * report its package name and version without installing it. On first creation, onCreate starts an
 * UpdateChecker thread that is given an InstallRunnable for this activity. installApk uses a
 * PackageInstaller session on API 21 and later, with the outcome delivered as a broadcast to
 * InstallerReceiver. Older releases instead get a cache file handed to ACTION_INSTALL_PACKAGE.
 * readPackageInfo unzips AndroidManifest.xml into memory and walks its binary XML chunks itself,
 * writing the event, depth, name and attribute fields of an AxmlReader directly.
 */
package io.torronix.open;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import axml.Attribute;
import axml.AxmlReader;
import axml.ManifestException;
import axml.ManifestInfo;
import app.zip.PeekingZipInputStream;
import axml.ResChunk;
import axml.ResourceMap;
import axml.StringPool;

import app.collect.Streams;

import tasks.InstallRunnable;
import tasks.ShowErrorRunnable;

import pair.VersionInfo;

import updater.UpdateChecker;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Installs the APK bundled in assets at "setup/sos.apk" as io.torronix.android, and can read that
 * APK's manifest version without installing it.
 */
public final class InstallerActivity extends Activity {
	/**
	 * In this class it is only used as the request code of the PendingIntent built in
	 * installViaSession.
	 */
	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Writes the stream to cache/installer/io.torronix.android.apk. The directory is made
	 * executable and the file readable for all users, because installApk hands this file to
	 * another app through a file Uri. Only the output stream is closed here; installApk owns and
	 * closes inputStream.
	 */
	public final File copyToCacheFile(InputStream inputStream) throws IOException, IllegalAccessException, InvocationTargetException {
		File installDir = new File(getCacheDir(), "installer");
		installDir.mkdirs();
		installDir.setExecutable(true, false);
		File installerPackage = new File(installDir.getCanonicalFile(), "io.torronix.android.apk");
		// createNewFile leaves a file from an earlier run in place; the FileOutputStream below
		// truncates it, so old bytes are overwritten.
		installerPackage.createNewFile();
		installerPackage.setReadable(true, false);
		FileOutputStream outputStream = new FileOutputStream(installerPackage);
		try {
			Streams.copy(inputStream, outputStream);
		} catch (Throwable thr) {
			Streams.closeWithSuppressed(outputStream, thr);
			throw thr;
		}
		Streams.closeWithSuppressed(outputStream, null);
		return installerPackage;
	}

	/**
	 * Streams the APK into a new full-install session as one split named base with unknown length
	 * (-1), then commits it. The result arrives at InstallerReceiver through a PendingIntent.
	 * inputStream is not closed here, and checked exceptions escape unchanged through sneakyThrow.
	 */
	public final void installViaSession(InputStream inputStream) throws IOException, IllegalAccessException, InvocationTargetException {
		try {
			PackageInstaller installer = getPackageManager().getPackageInstaller();
			PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
			params.setAppPackageName("io.torronix.android");
			int sessionId = installer.createSession(params);
			PackageInstaller.Session session = installer.openSession(sessionId);
			try {
				OutputStream outputStream = session.openWrite("base", 0, -1);
				try {
					Streams.copy(inputStream, outputStream);
					outputStream.flush();
					// fsync takes the stream returned by openWrite and makes sure the written
					// bytes reach storage before commit is called.
					session.fsync(outputStream);
				} catch (Throwable t3) {
					Throwable th = t3;
					try {
						throw th;
					} catch (Throwable th2) {
						Streams.closeWithSuppressed(outputStream, th);
						throw th2;
					}
				}
				Streams.closeWithSuppressed(outputStream, null);
				Intent intent = new Intent(this, InstallerReceiver.class);
				// The installer fills in the status extras, so the intent has to stay mutable
				session.commit(PendingIntent.getBroadcast(this, DEFAULT_FLAGS, intent, PendingIntent.FLAG_MUTABLE).getIntentSender());
			} catch (Throwable thr) {
				// Abandon runs before close, so a failure in the copy or in commit discards the
				// session instead of leaving it open.
				session.abandon();
				Streams.closeWithSuppressed(session, thr);
				throw thr;
			}
			Streams.closeWithSuppressed(session, null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reads the package name and version from the bundled APK's binary manifest. Throws
	 * NameNotFoundException unless the package is io.torronix.android.
	 */
	public final VersionInfo readPackageInfo() throws PackageManager.NameNotFoundException {
		try {
			InputStream open = getAssets().open("setup/sos.apk");
			Intrinsics.checkNotNullExpressionValue(open, "open(...)");
			// API 24 and later read the asset with the platform ZipInputStream; older releases use
			// PeekingZipInputStream.
			ZipInputStream zipInputStream = Build.VERSION.SDK_INT >= 24 ? new ZipInputStream(open) : new PeekingZipInputStream(open);
			ByteBuffer buffer;
			try {
				String manifestFile = "AndroidManifest.xml";
				// Entries are scanned in archive order and only AndroidManifest.xml is buffered;
				// running out of entries raises IllegalStateException.
				ZipEntry manifest = zipInputStream.getNextEntry();
				while (true) {
					if (manifest == null) {
						throw new IllegalStateException("AndroidManifest.xml not found.");
					}
					if (Intrinsics.areEqual(manifest.getName(), manifestFile)) {
						// For a plain ZipInputStream, available() reports 0 or 1 rather than a
						// size, so the buffer usually starts at the 8192-byte floor and grows
						// during the copy.
						ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, zipInputStream.available()));
						Streams.copy(zipInputStream, byteArrayOutputStream);
						byte[] data = byteArrayOutputStream.toByteArray();
						Intrinsics.checkNotNullExpressionValue(data, "toByteArray(...)");
						buffer = ByteBuffer.wrap(data);
						break;
					}
					manifest = zipInputStream.getNextEntry();
				}
			} catch (Throwable thr) {
				Streams.closeWithSuppressed(zipInputStream, thr);
				throw thr;
			}
			Streams.closeWithSuppressed(zipInputStream, null);
			Intrinsics.checkNotNullExpressionValue(buffer, "use(...)");

			// Binary XML events: 2 = end of document, 3 = start element, 4 = end element
			AxmlReader axmlReader = new AxmlReader(buffer);
			// Holds the event set by the AxmlReader constructor. The loop below advances the
			// reader by hand until the end-of-document event 2.
			int eventType = axmlReader.eventType;
			// Defaults stay when the root element lacks an attribute: a missing package fails the
			// check after parsing, and a missing versionCode is reported as 0.
			String packageName = "";
			String versionName = "";
			int versionCode = 0;
			int versionCodeMajor = 0;
			while (eventType != 2) {
				// Only the root element at depth 1 is examined, and only when it is named
				// manifest. Its attributes are matched by the name string from the attribute's own
				// string pool.
				if (eventType == 3 && axmlReader.depth == 1) {
					int currentEvent = axmlReader.eventType;
					if (Intrinsics.areEqual(currentEvent != 3 && currentEvent != 4 ? null : axmlReader.name, "manifest")) {
						int attrCount = axmlReader.eventType != 3 ? -1 : axmlReader.attributeCount;
						for (int i = 0; i < attrCount; i++) {
							Attribute attribute = axmlReader.getAttribute(i);
							switch (attribute.stringPool.getString(attribute.nameIndex)) {
								case "package":
									packageName = axmlReader.getStringValue(i);
									break;
								case "versionCodeMajor":
									versionCodeMajor = axmlReader.getIntValue(i);
									break;
								case "versionCode":
									versionCode = axmlReader.getIntValue(i);
									break;
								case "versionName":
									versionName = axmlReader.getStringValue(i);
									break;
								default:
									break;
							}
						}
					}
				}
				// An end event leaves depth raised, and it is lowered only on the next pass. For
				// <manifest><application/></manifest>, depth goes 1, 2, then stays 2 at the
				// application end event, drops to 1, stays 1 at the manifest end event, then drops
				// to 0.
				if (axmlReader.eventType == 4) {
					axmlReader.depth--;
				}
				// Read chunks until the next element event or the end of the data
				while (true) {
					ByteBuffer data = axmlReader.buffer;
					if (data.hasRemaining()) {
						ResChunk chunk = ResChunk.read(data);
						// A null chunk falls through to the end-of-document branch, just like
						// running out of data.
						if (chunk != null) {
							int type = chunk.type;
							if (type == 1) {
								// String pool
								if (axmlReader.stringPool != null) {
									// Only one string pool is accepted; a second aborts parsing
									// with ManifestException.
									throw new ManifestException("Multiple string pools not supported");
								}
								axmlReader.stringPool = new StringPool(chunk);
							} else if (type == 384) {
								// Resource map
								if (axmlReader.resourceMap != null) {
									throw new ManifestException("Multiple resource maps not supported");
								}
								axmlReader.resourceMap = new ResourceMap(chunk);
							} else if (type == 258) {
								// Start element
								if (axmlReader.stringPool == null) {
									throw new ManifestException("Named element encountered before string pool");
								}
								// The header reads use 14 bytes: two 32-bit indexes, then three
								// 16-bit fields for the attributes' start offset, size and count.
								// At least 20 bytes must remain.
								ByteBuffer contents = chunk.getContents();
								if (contents.remaining() < 20) {
									throw new ManifestException("Start element chunk too short. Need at least 20 bytes. Available: "
											+ contents.remaining() + " bytes");
								}
								// Masking turns the indexes into unsigned longs and the shorts
								// into unsigned ints, so values with the top bit set stay
								// positive.
								long namespaceIndex = contents.getInt() & 0xffffffffL;
								long nameIndex = contents.getInt() & 0xffffffffL;
								int attributesStart = contents.getShort() & 0xffff;
								int attributeSize = contents.getShort() & 0xffff;
								int attributeCount = contents.getShort() & 0xffff;
								long attributesStartOffset = attributesStart;
								// Computed as a long because 65535 × 65535 would overflow an int.
								// For example, 3 attributes of 20 bytes starting at offset 20 end
								// at 80.
								long attributesEnd = (long) attributeCount * attributeSize + attributesStartOffset;
								((Buffer) contents).position(0);
								if (attributesStart > contents.remaining()) {
									throw new ManifestException("Attributes start offset out of bounds: " + attributesStart + ", max: "
											+ contents.remaining());
								}
								if (attributesEnd > contents.remaining()) {
									throw new ManifestException("Attributes end offset out of bounds: " + attributesEnd + ", max: "
											+ contents.remaining());
								}
								axmlReader.name = axmlReader.stringPool.getString(nameIndex);
								if (namespaceIndex != 4294967295L) {
									axmlReader.stringPool.getString(namespaceIndex);
								}
								axmlReader.attributeCount = attributeCount;
								axmlReader.attributes = null;
								axmlReader.attributeSize = attributeSize;
								axmlReader.attributesContents = AxmlReader.slice(contents, attributesStartOffset, attributesEnd);
								// The start event is published on the reader, and break returns to
								// the outer loop so this element can be examined.
								axmlReader.depth++;
								axmlReader.eventType = 3;
								eventType = 3;
								break;
							} else if (type == 259) {
								// End element
								if (axmlReader.stringPool == null) {
									throw new ManifestException("Named element encountered before string pool");
								}
								ByteBuffer contents = chunk.getContents();
								// An end element needs only its two 32-bit indexes, which is 8
								// bytes.
								if (contents.remaining() < 8) {
									throw new ManifestException("End element chunk too short. Need at least 8 bytes. Available: "
											+ contents.remaining() + " bytes");
								}
								long namespaceIndex = contents.getInt() & 0xffffffffL;
								long nameIndex = contents.getInt() & 0xffffffffL;
								axmlReader.name = axmlReader.stringPool.getString(nameIndex);
								if (namespaceIndex != 4294967295L) {
									axmlReader.stringPool.getString(namespaceIndex);
								}
								axmlReader.eventType = 4;
								axmlReader.attributes = null;
								// The attribute state is cleared, so an end event carries no
								// attributes from the preceding start element.
								axmlReader.attributesContents = null;
								eventType = 4;
								break;
							}
							// Any other chunk type is skipped, and reading continues with the next
							// chunk.
							continue;
						}
					}
					// No data or no readable chunk is left, so the document ends here, which also
					// ends the outer loop.
					axmlReader.eventType = 2;
					eventType = 2;
					break;
				}
			}
			ManifestInfo manifestInfo = new ManifestInfo(packageName, versionName, versionCode, versionCodeMajor);
			// Checked only after parsing finishes; an empty or different package name both give
			// NameNotFoundException.
			if (!packageName.equals("io.torronix.android")) {
				throw new PackageManager.NameNotFoundException();
			}
			Integer packageVersionCode = manifestInfo.versionCode;
			return new VersionInfo(packageVersionCode, manifestInfo.versionName);
		} catch (Throwable thrown) {
			// Rethrows whatever was thrown unchanged, including NameNotFoundException,
			// ManifestException and IOException.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Opens the bundled APK and installs it. If the asset is missing, ShowErrorRunnable is posted
	 * to the UI thread and the activity finishes. Both install paths finish the activity after
	 * handing off, and the asset stream is closed here once the copy has completed.
	 */
	public final void installApk() {
		try {
			InputStream open;
			try {
				open = getAssets().open("setup/sos.apk");
				Intrinsics.checkNotNullExpressionValue(open, "open(...)");
			} catch (FileNotFoundException e) {
				runOnUiThread(new ShowErrorRunnable(this));
				finish();
				return;
			}
			InputStream inputStream = open;
			try {
				// Sessions need API 21; older releases copy the APK to the cache and let the
				// system install activity open it by file Uri.
				if (Build.VERSION.SDK_INT >= 21) {
					installViaSession(inputStream);
					finish();
				} else {
					Uri packageUri = Uri.fromFile(copyToCacheFile(inputStream));
					Intrinsics.checkNotNull(packageUri);
					Uri uri = packageUri;
					Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE).setDataAndType(uri, "application/vnd.android.package-archive");
					Intrinsics.checkNotNullExpressionValue(intent, "setDataAndType(...)");
					Intent intent2 = intent;
					startActivity(intent2);
					finish();
				}
			} catch (Throwable thr) {
				Streams.closeWithSuppressed(inputStream, thr);
				throw thr;
			}
			Streams.closeWithSuppressed(inputStream, null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A saved state means the activity is being recreated, and then no second installer thread
		// is started.
		if (savedInstanceState == null) {
			Thread thread = new UpdateChecker(new InstallRunnable(this));
			thread.setName("Installer");
			thread.start();
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the cast does nothing at runtime and the original Throwable propagates.
		// The RuntimeException return type lets callers write throw sneakyThrow(...) so flow
		// analysis sees the method end.
		throw (T) thrown;
	}
}
