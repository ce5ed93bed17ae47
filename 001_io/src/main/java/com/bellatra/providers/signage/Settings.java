package com.bellatra.providers.signage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

/**
 * Settings of the TPV signage provider.
 */
public final class Settings {

    /**
     * Helpers for a provider table of name/value rows, addressed by a base URI plus a key name.
     */
    public static class NameValueTable implements BaseColumns {
        public static final String[] PROJECTION;

        static {
            PROJECTION = new String[] { "name", "value" };
        }

        protected static boolean putString(ContentResolver resolver, Uri uri, String name, String value) {
            // Only this key is also written to the system settings table. That write happens before
            // the provider insert, its result is ignored, and it still stays in place if the insert
            // fails.
            if ("pd_ime_keyboard_enable".equals(name)) {
                android.provider.Settings.System.putString(resolver, name, value);
            }
            try {
                ContentValues values = new ContentValues();
                values.put("name", name);
                values.put("value", value);
                resolver.insert(uri, values);
                // Observers registered on the per-key URI (base URI plus name) are notified only after
                // a successful insert.
                resolver.notifyChange(getUriFor(uri, name), null);
                return true;
            }
            catch (SQLException e) {
                Log.w("Settings", "Can't set key " + name + " in " + uri);
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Returns null when the provider gives no cursor or no row matches. Only the first matching
         * row is read.
         */
        protected static String getString(ContentResolver resolver, Uri uri, String name) {
            String value = null;
            Cursor c = null;
            try {
                // The name is bound as a selection argument, so the key text needs no quoting.
                c = resolver.query(uri, NameValueTable.PROJECTION, "name=?", new String[] { name }, (String)null);
                if (c == null) {
                    Log.w("Settings", "Can't get key " + name + " from " + uri);
                    return null;
                }
                if (c.moveToNext()) {
                    value = c.getString(c.getColumnIndexOrThrow("value"));
                }
                Log.d("Settings", "getString, name=" + name + ", value=" + value);
                c.close();
            }
            finally {
                if (c != null) {
                    c.close();
                }
            }
            return value;
        }

        public static Uri getUriFor(Uri uri, String name) {
            return Uri.withAppendedPath(uri, name);
        }
    }

    /**
     * Binds the name/value helpers to the signage table, so callers pass only the resolver and the
     * key.
     */
    public static class Signage extends NameValueTable {
        public static final Uri CONTENT_URI;

        static {
            CONTENT_URI = Uri.parse("content://com.bellatra.providers.signage/signage");
        }

        public static String getString(ContentResolver resolver, String name) {
            return NameValueTable.getString(resolver, Signage.CONTENT_URI, name);
        }

        public static boolean putString(ContentResolver resolver, String name, String value) {
            return NameValueTable.putString(resolver, Signage.CONTENT_URI, name, value);
        }
    }
}
