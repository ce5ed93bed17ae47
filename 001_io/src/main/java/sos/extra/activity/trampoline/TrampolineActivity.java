/*
 * Builds the intent that launches TrampolineActivityImpl with the wrapped intent, a result
 * receiver and an optional DialogSpec as extras. The extra keys must match the ones
 * TrampolineActivityImpl.onCreate reads.
 */
package sos.extra.activity.trampoline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

@SuppressLint("InlinedApi")
public final class TrampolineActivity {

    public static void start(final Context context, final Intent intent,
            final IntentSender resultReceiver, final DialogSpec spec) {
        // NEW_TASK lets this start from a non-activity context such as a service.
        context.startActivity(createIntent(context, intent, resultReceiver, spec).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static Intent createIntent(final Context context, final Intent intent,
            final IntentSender resultReceiver, final DialogSpec spec) {
        return new Intent(context, TrampolineActivityImpl.class)
                .putExtra(Intent.EXTRA_INTENT, intent)
                .putExtra("android.intent.extra.RESULT_RECEIVER", resultReceiver)
                .putExtra("sos.extra.activity.trampoline.extra.DIALOG", spec);
    }

}
