/*
 * Looks up, through PackageManager, the process an app component is declared to run in, then
 * searches ActivityManager's list of running app processes for an entry that matches.
 * isInActivityProcess compares the calling process with an activity's declared process. The kill
 * methods find a running process by name and end it with Process.killProcess. Each method returns
 * false instead of throwing when the package or component cannot be resolved or no running entry
 * matches, and the kill methods return true as soon as the kill call has been issued.
 */
package io.torronix.android.os;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.Objects;

import timber.log.legacy.Timber;

public class ProcessUtils {

	public static boolean isInActivityProcess(Context context, Class<? extends Activity> activityClass) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		try {
			// Any exception from this lookup is logged and reported as false rather than passed to
			// the caller.
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
		}
		catch (Exception exception) {
			Timber.d(exception, "Could not get package info for %s", context.getPackageName());
			return false;
		}
		// The application's default process name, which components share unless they declare a
		// process of their own.
		String mainProcessName = packageInfo.applicationInfo.processName;
		ComponentName activityComponent = new ComponentName(context, activityClass);
		ActivityInfo activityInfo;
		try {
			// An activity that is not declared in the manifest ends the check with false, and
			// nothing is logged.
			activityInfo = packageManager.getActivityInfo(activityComponent, 0);
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		String targetProcessName = activityInfo.processName;
		// An activity declared in the application's default process yields true here, before the
		// pid lookup below runs.
		if (targetProcessName.equals(mainProcessName)) {
			return true;
		}
		// Different process
		int pid = android.os.Process.myPid();
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
		ActivityManager.RunningAppProcessInfo runningProcess = null;
		// getRunningAppProcesses can return null, so the loop is guarded, and a null list ends in
		// the not-found branch.
		if (runningProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
				// Matches by pid to find the entry for the calling process; the first match is
				// used.
				if (info.pid == pid) {
					runningProcess = info;
					break;
				}
			}
		}
		if (runningProcess == null) {
			Timber.d("Could not find running process for %d", pid);
			return false;
		}
		// True only when the calling process runs under the activity's declared process name, for
		// example pkg:remote for an activity declared with a :remote process.
		return runningProcess.processName.equals(activityInfo.processName);
	}

	/**
	 * Resolves the activity's declared process name and kills the first running process with that
	 * name; returns false if the activity is not declared or nothing by that name is running.
	 */
	public static boolean killActivityProcess(Context context, Class<? extends Activity> activityClass) {
		PackageManager packageManager = context.getPackageManager();
		ComponentName componentName = new ComponentName(context, activityClass);
		ActivityInfo activityInfo;
		try {
			activityInfo = packageManager.getActivityInfo(componentName, 0);
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		String processName = activityInfo.processName;
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
		ActivityManager.RunningAppProcessInfo runningProcess = null;
		if (runningProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
				// Objects.equals tolerates a null processName on either side.
				if (Objects.equals(info.processName, processName)) {
					runningProcess = info;
					break;
				}
			}
		}
		if (runningProcess == null) {
			Timber.d("Could not find running process %s", processName);
			return false;
		}
		// The method reports true once the kill is issued; it does not wait for the process to
		// exit.
		android.os.Process.killProcess(runningProcess.pid);
		return true;
	}

	/**
	 * Uses the same lookup and kill as killActivityProcess, but resolves the process through the
	 * receiver's manifest entry with getReceiverInfo.
	 */
	public static boolean killReceiverProcess(Context context, Class<? extends BroadcastReceiver> receiverClass) {
		PackageManager packageManager = context.getPackageManager();
		ComponentName componentName = new ComponentName(context, receiverClass);
		ActivityInfo receiverInfo;
		try {
			receiverInfo = packageManager.getReceiverInfo(componentName, 0);
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		String processName = receiverInfo.processName;
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
		ActivityManager.RunningAppProcessInfo runningProcess = null;
		if (runningProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
				if (Objects.equals(info.processName, processName)) {
					runningProcess = info;
					break;
				}
			}
		}
		if (runningProcess == null) {
			Timber.d("Could not find running process %s", processName);
			return false;
		}
		android.os.Process.killProcess(runningProcess.pid);
		return true;
	}

	/**
	 * Kills the app's default process, named by applicationInfo.processName; when called from that
	 * process, it ends the caller itself.
	 */
	public static boolean killMainProcess(Context context) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
		}
		catch (Exception exception) {
			Timber.d(exception, "Could not get package info for %s", context.getPackageName());
			return false;
		}
		String mainProcessName = packageInfo.applicationInfo.processName;
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
		ActivityManager.RunningAppProcessInfo runningProcess = null;
		if (runningProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
				if (Objects.equals(info.processName, mainProcessName)) {
					runningProcess = info;
					break;
				}
			}
		}
		if (runningProcess == null) {
			Timber.d("Could not find running main process");
			return false;
		}
		android.os.Process.killProcess(runningProcess.pid);
		return true;
	}

	/**
	 * Kills the running process whose name is the package name followed by the given suffix;
	 * returns false if package info fails or no such process is running.
	 */
	public static boolean killProcess(Context context, String processName) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
		}
		catch (Exception exception) {
			Timber.d(exception, "Could not get package info for %s", context.getPackageName());
			return false;
		}
		// The argument is appended unchanged, so for package pkg the suffix :sync searches for
		// pkg:sync, while a full process name would turn into pkgpkg:sync and match nothing.
		String processName2 = packageInfo.packageName + processName;
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
		ActivityManager.RunningAppProcessInfo runningProcess = null;
		if (runningProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
				if (Objects.equals(info.processName, processName2)) {
					runningProcess = info;
					break;
				}
			}
		}
		if (runningProcess == null) {
			Timber.d("Could not find running process %s", processName2);
			return false;
		}
		android.os.Process.killProcess(runningProcess.pid);
		return true;
	}

}
