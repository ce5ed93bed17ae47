/*
 * Handles the status broadcast that the installer sends for the session InstallerActivity commits.
 * Every extra is logged first. Status 0 launches the installed package's launch activity, and
 * other statuses show a toast with the status and legacy status. A status of -1, which is also the
 * default when the extra is absent, starts the confirmation intent the installer supplied.
 */
package io.torronix.open;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class InstallerReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		Bundle extras = intent.getExtras();
		// A broadcast without extras fails here before anything is logged.
		Intrinsics.checkNotNull(extras);
		Iterable keys = extras.keySet();
		Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");
		for (Object element : keys) {
			String key = (String) element;
			Log.v("InstallReceiver", key + " => " + extras.get(key));
		}
		int status = intent.getIntExtra("android.content.pm.extra.STATUS", -1);
		if (status != -1) {
			if (status == 0) {
				String packageName = intent.getStringExtra("android.content.pm.extra.PACKAGE_NAME");
				Intrinsics.checkNotNull(packageName);
				Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
				// Fails if the installed package has no launch activity.
				Intrinsics.checkNotNull(launchIntent);
				Intent addFlags = launchIntent.addFlags(268435456);
				Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
				context.startActivity(addFlags);
			} else {
				int legacyStatus = intent.getIntExtra("android.content.pm.extra.LEGACY_STATUS", 0);
				// The message is formatted with both codes; the legacy status defaults to 0 when
				// absent.
				String msg = context.getString(R.string.setup_failed, Integer.valueOf(status), Integer.valueOf(legacyStatus));
				Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}
		}
		else {
			Intent confirmationIntent = intent.getParcelableExtra("android.intent.extra.INTENT");
			Intrinsics.checkNotNull(confirmationIntent);
			ComponentName target = confirmationIntent.resolveActivity(context.getPackageManager());
			// The confirmation intent is dropped with a warning when it resolves to no activity or
			// to this app's own package.
			if (target == null || target.getPackageName().equals(context.getPackageName())) {
				Log.w("InstallReceiver", "Confirmation intent does not resolve to an installer activity");
				return;
			}
			// Pinning the checked component and clearing URI grant flags makes the intent start
			// exactly the resolved activity without passing on URI permissions from this app.
			confirmationIntent.setComponent(target);
			confirmationIntent.setFlags(confirmationIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
					| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
					| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
					| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
			confirmationIntent.addFlags(268435456);
			context.startActivity(confirmationIntent);
		}
	}
}
