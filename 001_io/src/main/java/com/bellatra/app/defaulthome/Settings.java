/*
 * Stores an installed app as the custom source to start at boot, writing it into two
 * content-provider tables. setCustomBootOnSource builds an intent string and a label from the app,
 * then calls setCustomApp and then setBootOnSource. Each of those updates fixed row ids first and
 * inserts when the update matched fewer rows.
 */
package com.bellatra.app.defaulthome;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class Settings {
    private static final Uri BOOT_ON_SOURCE_URI = Uri.parse("content://com.bellatra.app.defaulthome/boot_on_source");
    private static final Uri CUSTOM_APP_URI = Uri.parse("content://com.bellatra.app.defaulthome/custom_app");

    public static void setCustomBootOnSource(ContentResolver cr, PackageManager pm, ApplicationInfo info) {
        String packageName = info.packageName;
        // The platform returns null when the package has no launchable activity, and the next line
        // then throws NullPointerException.
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        String className = intent.getComponent().flattenToShortString();
        // For a component flattened as "com.example/.Main", this gives
        // "intent:#Intent;component=com.example/.Main;end".
        String sourceIntent = "intent:#Intent;component=" + className + ";end";
        // For an app labelled "Player", this gives "Custom : Player".
        String sourcePackageName = "Custom : " + info.loadLabel(pm);

        // Set custom app with the right source package name and intent
        setCustomApp(cr, sourcePackageName, sourceIntent);
        // Set boot on source to custom app with right intent
        setBootOnSource(cr, sourcePackageName, "1", sourceIntent);
    }

    private static void setCustomApp(ContentResolver cr, String sourcePackageName, String sourceIntent) {
        ContentValues values = new ContentValues();
        values.put("source_package_name", sourcePackageName);
        values.put("source_intent", sourceIntent);
        // Insert a row for each of the two expected rows that the update didn't touch
        for (int updated = cr.update(CUSTOM_APP_URI, values, "_id IN (1, 2)", null); updated < 2; updated++)
        {
            // An update count of 0 runs this twice, 1 runs it once, and 2 skips it. The values
            // carry no _id, so the provider picks the new rows' ids.
            cr.insert(CUSTOM_APP_URI, values);
        }
    }

    private static void setBootOnSource(ContentResolver cr, String sourcePackageName, String playlistNumber, String sourceIntent) {
        ContentValues bootOnSourceValues = new ContentValues();
        bootOnSourceValues.put("source_package_name", sourcePackageName);
        bootOnSourceValues.put("play_list_number", playlistNumber);
        bootOnSourceValues.put("source_intent", sourceIntent);
        if (cr.update(BOOT_ON_SOURCE_URI, bootOnSourceValues, "_id=1", null) == 0) {
            cr.insert(BOOT_ON_SOURCE_URI, bootOnSourceValues);
        }
    }
}
