/*
 * Shows one dialog when created and finishes the activity once that dialog is dismissed.
 * onCreateDialog first builds it with the system Settings app's theme and strings, and uses this
 * app's own strings and theme if anything in that attempt throws. Button clicks come back to
 * onClick: OK clears the app's user data, Cancel does nothing, and the neutral button starts the
 * app's launch activity.
 */
package sos.ui.managespace;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

/**
 * Dialog that offers to clear the app's data or to open the app.
 */
public final class ManageSpaceActivity extends Activity implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        // The id is ignored by onCreateDialog, so any value would produce the same dialog.
        showDialog(0);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Catching Throwable also covers a missing Settings package or a missing string there.
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws.
        try {
            return createFrameworkThemedDialog();
        } catch (Throwable x) {
            return createFallbackDialog();
        }
    }

    private Dialog createFrameworkThemedDialog() throws PackageManager.NameNotFoundException {
        Context settingsContext = createPackageContext("com.android.settings",0);
        // Reuse Settings dialog theme:
        int theme = settingsContext.getApplicationInfo().theme;
        Resources settingsResources = settingsContext.getResources();
        Resources.Theme currentTheme = settingsResources.newTheme();
        currentTheme.applyStyle(theme, true);
        // Keeps this activity as the base context and only swaps in the Settings theme, so the
        // dialog uses that styling.
        Context themedContext = new ContextThemeWrapper(this, currentTheme);

        int clearDataDlgTitle = settingsResources.getIdentifier("clear_data_dlg_title", "string", "com.android.settings");
        int clearDataDlgText = settingsResources.getIdentifier("clear_data_dlg_text", "string", "com.android.settings");

        return new AlertDialog.Builder(themedContext).
          setTitle(settingsResources.getString(clearDataDlgTitle)).
          setMessage(settingsResources.getString(clearDataDlgText)).
          setPositiveButton(android.R.string.ok, this).
          setNegativeButton(android.R.string.cancel, this).
          setNeutralButton(getString(R.string.action_status), this).
          setOnDismissListener(this).
          create();
    }

    private Dialog createFallbackDialog() {
        // Reuse our own dialog theme:
        return new AlertDialog.Builder(this).
          setTitle(R.string.clear_data_dlg_title).
          setMessage(R.string.clear_data_dlg_text).
          setPositiveButton(android.R.string.ok, this).
          setNegativeButton(android.R.string.cancel, this).
          setNeutralButton(R.string.action_status, this).
          setOnDismissListener(this).
          create();
    }

    @Override
    public void onClick(DialogInterface dialog, int to) {
        switch (to) {
          case DialogInterface.BUTTON_POSITIVE:
            // Wipes this app's data, and the call's boolean result is not checked.
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            am.clearApplicationUserData();
            break;
          case DialogInterface.BUTTON_NEGATIVE:
            break;
          case DialogInterface.BUTTON_NEUTRAL:
            // Starts the app's own launcher entry, which is how the dialog offers to open the app.
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(launch);
            break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // AlertDialog dismisses itself after any button click or cancel, so this runs after
        // onClick and closes the otherwise empty activity.
        finish();
    }
}
