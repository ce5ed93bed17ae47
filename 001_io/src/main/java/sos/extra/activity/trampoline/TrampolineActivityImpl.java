/*
 * Launches a wrapped intent for a caller, optionally after a confirmation dialog, and relays the
 * launched activity's result. The result goes either to an IntentSender or, when started for
 * result, back through setResult; exactly one of these must be present. onCreate reads the extras
 * and either shows the dialog or launches immediately; the positive button launches, while
 * negative or cancel just finish. A flag makes sure finishing without a result reports
 * RESULT_CANCELED once.
 */
package sos.extra.activity.trampoline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

public final class TrampolineActivityImpl extends ComponentActivity
        implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    private Intent requestIntent;
    private IntentSender resultReceiver;
    private DialogSpec dialog;

    /**
     * Set by finishWithResult; the lifecycle hooks check it so a cancellation is reported only
     * when no result has gone out yet.
     */
    private boolean isResultSent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            requestIntent = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
            resultReceiver = getIntent().getParcelableExtra("android.intent.extra.RESULT_RECEIVER");
            dialog = getIntent().getParcelableExtra("sos.extra.activity.trampoline.extra.DIALOG");
        } catch (Throwable e) {
            // Marked as sent so the finish that follows does not try to report a cancellation to a
            // receiver that could not be read.
            isResultSent = true;
            finish();
            return;
        }

        // Both present would deliver the result twice; neither present would leave it
        // undeliverable.
        if ((resultReceiver != null) && (getCallingActivity() != null)) {
            throw new IllegalStateException("You MUST EITHER set a result receiver OR start TrampolineActivity for result.");
        }

        if ((resultReceiver == null) && (getCallingActivity() == null)) {
            throw new IllegalStateException("You MUST EITHER set a result receiver OR start TrampolineActivity for result.");
        }


        // Runs only on first creation; on recreation the wrapped activity or dialog has already
        // been started, so nothing is repeated.
        if (savedInstanceState == null) {
            if (dialog != null) {
                showDialog(0);
            } else {
                perform();
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Title and icon come from the hosting app's own label and icon; the message is formatted
        // with the spec's arguments.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getPackageManager().getApplicationLabel(getApplicationInfo()))
                .setIcon(getPackageManager().getApplicationIcon(getApplicationInfo()))
                .setMessage(getString(dialog.messageResId, (Object[]) dialog.messageArgs));

        if (dialog.positiveButtonResId != 0) {
            builder.setPositiveButton(dialog.positiveButtonResId, this);
        }

        if (dialog.negativeButtonResId != 0) {
            builder.setNegativeButton(dialog.negativeButtonResId, this);
        }

        builder.setOnCancelListener(this);

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        finish();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            // Other button values are ignored because no neutral button is ever set.
            case DialogInterface.BUTTON_NEGATIVE:
                finish();
                break;

            case DialogInterface.BUTTON_POSITIVE:
                perform();
                break;
        }
    }

    private void perform() {
        try {
            // Request code 0 is the one onActivityResult accepts.
            startActivityForResult(requestIntent, 0);
        } catch (ActivityNotFoundException e) {
            Log.e("TrampolineActivity", "Failed to start activity.", e);
            // Finishing without a result lets the lifecycle hooks report RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent delivered to a running instance is rejected, since one instance serves
        // one request.
        throw new UnsupportedOperationException();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != 0) {
            return;
        }

        finishWithResult(resultCode, data);
    }

    @Override
    protected void onPause() {
        // The same check runs in onPause, onStop and onDestroy; the first one reached while
        // finishing reports, and isResultSent turns the later ones into no-ops.
        if (isFinishing()) {
            handleCancelation();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (isFinishing()) {
            handleCancelation();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            handleCancelation();
        }
        super.onDestroy();
    }

    private void handleCancelation() {
        if (isResultSent) {
            return;
        }

        Log.d("TrampolineActivity", "Canceled.");
        finishWithResult(Activity.RESULT_CANCELED, null);
    }

    private void finishWithResult(int resultCode, Intent data) {
        Log.d("TrampolineActivity", String.format("Reporting result (%d, %s) to %s", resultCode, data, resultReceiver));
        isResultSent = true;

        // A null receiver means the activity was started for result, so setResult below is the
        // only delivery.
        if (resultReceiver != null) {
            try {
                resultReceiver.sendIntent(this, resultCode, data, null, null);
            } catch (IntentSender.SendIntentException e) {
                // Rethrown unchecked because finishWithResult is called from callbacks that cannot
                // throw the checked exception.
                throw new RuntimeException(e);
            }
        }

        setResult(resultCode, data);
        finish();
    }

}
