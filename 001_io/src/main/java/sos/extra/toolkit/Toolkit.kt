/*
 * Wraps system shell commands in typed calls, grouped into one inner client per area: activities,
 * device policy, packages, power, USB and window. Each call asks the shared Cmd to launch the
 * matching command class with string arguments through the caller's Runner. It then blocks in
 * waitFor() and turns any non-zero exit code into AbnormalTerminationException. The inner classes
 * capture the outer Toolkit, so every client shares its cmd, and each client is created once per
 * Toolkit.
 */
package sos.extra.toolkit

import android.app.ActivityManager
import android.content.ComponentName
import android.os.Build
import android.os.Parcel
import android.util.Base64
import java.security.cert.X509Certificate
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.cmd.runner.Runner
import sos.extra.cmd.runtime.Cmd
import sos.extra.toolkit.cmd.Am
import sos.extra.toolkit.cmd.Dpm
import sos.extra.toolkit.cmd.Pm
import sos.extra.toolkit.cmd.Power
import sos.extra.toolkit.cmd.Usb
import sos.extra.toolkit.cmd.Wm

class Toolkit(
  private val cmd: Cmd,
) {
  val am = AmClient()
  val dpm = DpmClient()
  val pm = PmClient()
  val power = PowerClient()
  private val time = TimeClient()
  val usb = UsbClient()
  val wm = WmClient()

  inner class AmClient {
    fun getTasks(
      runner: Runner,
      maxNum: Int,
    ): List<ActivityManager.RunningTaskInfo> {
      val tasks = mutableListOf<ActivityManager.RunningTaskInfo>()
      // The output is parsed below as a marshalled Parcel, so the command is asked for its
      // "parcel" form, with maxNum passed as a decimal string.
      val process = cmd.exec(runner, Am::class, "get-tasks", maxNum.toString(), "parcel")
      // All output is read before waitFor(), so the child never stalls on a full pipe while this
      // thread waits for it to exit.
      val buffer = process.inputStream.use { inputStream -> inputStream.readBytes() }
      val parcel = Parcel.obtain()
      // The finally block's recycle() returns the pooled Parcel even when unmarshall or
      // readTypedList throws.
      try {
        parcel.unmarshall(buffer, 0, buffer.size)
        parcel.readTypedList(tasks, ActivityManager.RunningTaskInfo.CREATOR)
      } finally {
        parcel.recycle()
      }
      // The exit status is checked only after parsing, so a failing command throws away whatever
      // tasks were read.
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
      return tasks
    }

    fun removeTask(
      runner: Runner,
      taskId: Int,
    ) {
      val process = cmd.exec(runner, Am::class, "remove-task", taskId.toString())
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
    }
  }

  inner class DpmClient {
    fun installCaCert(
      runner: Runner,
      cert: X509Certificate,
    ) {
      val process = cmd.exec(
        runner,
        Dpm::class,
        "install-ca-cert",
        Base64.encodeToString(cert.encoded, Base64.NO_WRAP)
      )
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
    }

    @Throws(InterruptedException::class)
    fun setActiveAdmin(
      runner: Runner,
      admin: ComponentName,
    ) {
      // flattenToShortString() gives package/class, shortening the class when it starts with the
      // package, e.g. com.a/.Admin.
      val process = cmd.exec(runner, Dpm::class, "set-active-admin", admin.flattenToShortString())
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
    }
  }

  inner class PmClient {
    fun setHomeActivity(
      runner: Runner,
      home: ComponentName,
    ) {
      // From Android N, the platform pm command runs as a plain shell string; older releases go
      // through the Pm command class instead.
      val process = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        runner.exec("pm set-home-activity ${home.flattenToShortString()}")
      } else {
        cmd.exec(runner, Pm::class, "set-home-activity", home.flattenToShortString())
      }
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
    }
  }

  inner class PowerClient {
    fun goToSleep(
      runner: Runner,
    ) {
      val process = cmd.exec(runner, Power::class, "sleep")
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
    }
  }

  inner class TimeClient {

  }

  inner class UsbClient {
    fun grantDevicePermission(
      runner: Runner,
      deviceName: String,
      packageName: String,
    ) {
      val process = cmd.exec(
        runner,
        Usb::class,
        "grant-device-permission",
        deviceName,
        packageName
      )
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
    }
  }

  inner class WmClient {
    fun freezeRotation(
      runner: Runner,
      rotation: Int,
    ) {
      // No range check is done here; the rotation goes out as its decimal string.
      val process = cmd.exec(runner, Wm::class, "freeze-rotation", rotation.toString())
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
    }

    fun thawRotation(
      runner: Runner,
    ) {
      val process = cmd.exec(runner, Wm::class, "thaw-rotation")
      val exitValue = process.waitFor()
      if (exitValue != 0) {
        throw AbnormalTerminationException(exitValue, null)
      }
    }
  }
}
