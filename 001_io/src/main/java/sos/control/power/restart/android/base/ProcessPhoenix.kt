/*
 * Restarts the app by going through this activity. triggerRebirth starts it in a new task, passes
 * the next intent as an extra, and then exits the calling process. onCreate reads that intent back
 * and starts it as an activity or else as a service. It then finishes and exits its own process as
 * well.
 */
package sos.control.power.restart.android.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class ProcessPhoenix : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The extra is only set by triggerRebirth, so starting this activity any other way makes the
    // !! throw.
    val intent = intent.getParcelableExtra<Intent>(KEY_RESTART_INTENT)!!
    val pm = packageManager
    if (pm.resolveActivity(intent, 0) != null) {
      startActivity(intent)
    } else if (pm.resolveService(intent, 0) != null) {
      startService(intent)
    } else {
      // The intent matches neither an activity nor a service, so there is no restart target to
      // start.
      throw IllegalStateException()
    }
    finish()
    Runtime.getRuntime().exit(0)
  }

  companion object {
    fun triggerRebirth(context: Context, nextIntent: Intent) {
      val intent = Intent(context, ProcessPhoenix::class.java)
        .putExtra(KEY_RESTART_INTENT, nextIntent)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
      // Only an Activity context can be finished; any other context is ended by the process exit
      // below.
      if (context is Activity) {
        context.finish()
      }
      Runtime.getRuntime().exit(0)
    }

    private const val KEY_RESTART_INTENT = "phoenix_restart_intent"
  }
}
