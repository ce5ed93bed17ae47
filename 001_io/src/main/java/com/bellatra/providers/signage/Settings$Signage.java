package com.bellatra.providers.signage;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Binds the name/value helpers to the signage table, so callers pass only the resolver and the
 * key.
 */
public class Settings$Signage extends Settings$NameValueTable {
    public static final Uri CONTENT_URI;

    static {
        CONTENT_URI = Uri.parse("content://com.bellatra.providers.signage/signage");
    }

    public static String getString(ContentResolver resolver, String name) {
        return Settings$NameValueTable.getString(resolver, Settings$Signage.CONTENT_URI, name);
    }

    public static boolean putString(ContentResolver resolver, String name, String value) {
        return Settings$NameValueTable.putString(resolver, Settings$Signage.CONTENT_URI, name, value);
    }
}
