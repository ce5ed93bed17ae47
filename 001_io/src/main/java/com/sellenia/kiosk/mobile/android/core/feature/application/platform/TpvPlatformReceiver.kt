package com.sellenia.kiosk.mobile.android.core.feature.application.platform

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
 * TPV (Philips) platform: when the display switches its source back to Android, its own launcher may come up on
 * top; the kiosk is brought back then (home process).
 */
class TpvPlatformReceiver : BroadcastReceiver() {

    @Inject
    lateinit var tasks: TaskList

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_CHANGE_SOURCE) return
        AndroidInjection.inject(this, context)

        val pending = goAsync()
        GlobalScope.launch {
            try {
                if (false == tasks.isPackageOnTop(context.packageName)) {
                    Timber.w("Source changed, the kiosk is not on top: bringing it back...")
                    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                        context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_CHANGE_SOURCE = "com.bellatra.ScalarService.changeSource"
    }
}
