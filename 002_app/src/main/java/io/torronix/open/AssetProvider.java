package io.torronix.open;

import android.content.ClipDescription;
import android.content.ContentProvider;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import app.collect.Streams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Serves this app's assets read-only: content://authority/path gives the asset at that path. An asset
 * inside the APK has no file descriptor of its own, so a reader gets one of a copy in the cache.
 */
public abstract class AssetProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
        String type = getType(uri);
        return ClipDescription.compareMimeTypes(type, mimeTypeFilter) ? new String[]{type} : null;
    }

    /** The display name and size of the asset. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        long size = 0;
        try (InputStream in = openAsset(uri)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) >= 0; ) {
                size += read;
            }
        } catch (IOException e) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{uri.getLastPathSegment(), size});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!"r".equals(mode)) {
            throw new FileNotFoundException("Read-only: " + uri);
        }
        File copy = new File(new File(getContext().getCacheDir(), "provider"), uri.getPath());
        copy.getParentFile().mkdirs();
        File temp = new File(copy.getPath() + "." + UUID.randomUUID());
        try (InputStream in = openAsset(uri); OutputStream out = new FileOutputStream(temp)) {
            Streams.copy(in, out);
        } catch (FileNotFoundException e) {
            temp.delete();
            throw e;
        } catch (IOException e) {
            temp.delete();
            throw new FileNotFoundException(uri + ": " + e);
        }
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY);
        temp.delete();
        return descriptor;
    }

    private InputStream openAsset(Uri uri) throws IOException {
        String path = uri.getPath();
        AssetManager assets = getContext().getAssets();
        return assets.open(path.startsWith("/") ? path.substring(1) : path);
    }
}
