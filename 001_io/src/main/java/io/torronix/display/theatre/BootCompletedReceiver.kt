package io.torronix.display.theatre

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sos.extra.task.TaskList
import sos.extra.task.isPackageOnTop
import timber.log.Timber

/**
 * Brings the kiosk up after boot when another app (a launcher) came up on top.
 */
class BootCompletedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var tasks: TaskList

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        AndroidInjection.inject(this, context)

        val pending = goAsync()
        GlobalScope.launch {
            try {
                if (false == tasks.isPackageOnTop(context.packageName)) {
                    Timber.w("Not on top after boot, starting the kiosk...")
                    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                        context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            } finally {
                pending.finish()
            }
        }
    }
}
