/*
 * Static setters that assign the three lateinit dependencies of an AbstractTrueTimeService. Each
 * must run before onStartCommand reads its field, or the access throws
 * UninitializedPropertyAccessException.
 */
package sos.control.time.truetime

import android.app.AlarmManager
import sos.control.time.TimeManager
import sos.control.time.ntp.PreferredNtpManager

public class AbstractTrueTimeService_MembersInjector {
  public companion object {
    @JvmStatic
    public fun injectTimeManager(instance: AbstractTrueTimeService, timeManager: TimeManager) {
      instance.timeManager = timeManager
    }

    @JvmStatic
    public fun injectAlarmManager(instance: AbstractTrueTimeService, alarmManager: AlarmManager) {
      instance.alarmManager = alarmManager
    }

    @JvmStatic
    public fun injectNtpManager(instance: AbstractTrueTimeService, ntpManager: PreferredNtpManager) {
      instance.ntpManager = ntpManager
    }
  }
}
