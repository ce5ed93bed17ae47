package sos.extra.toolkit.cmd;

import android.app.ActivityManager;
import android.app.ActivityTaskManager;
import android.app.IActivityTaskManager;
import android.os.Parcel;
import android.view.Display;

import java.util.List;

import sos.extra.toolkit.cmd.util.Objects;

/**
 * Activity manager commands, run in app_process by Cmd:
 * <pre>
 * get-tasks MAX [parcel]   the running tasks, as a parcelled typed list or one line each
 * remove-task ID           exits 1 when no task has that id
 * </pre>
 */
public final class Am {

    public static void main(String[] args) throws Exception {
        IActivityTaskManager am = ActivityTaskManager.getService();
        switch (args[0]) {
            case "get-tasks": {
                List<ActivityManager.RunningTaskInfo> tasks =
                        am.getTasks(Integer.parseInt(args[1]), false, false, Display.INVALID_DISPLAY);
                if (args.length > 2 && "parcel".equals(args[2])) {
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.writeTypedList(tasks);
                        System.out.write(parcel.marshall());
                        System.out.flush();
                    } finally {
                        parcel.recycle();
                    }
                } else {
                    for (ActivityManager.RunningTaskInfo task : tasks) {
                        System.out.println(Objects.toString(task));
                    }
                }
                break;
            }
            case "remove-task":
                if (!am.removeTask(Integer.parseInt(args[1]))) {
                    System.err.println("No task " + args[1]);
                    System.exit(1);
                }
                break;
            default:
                Usage.fail(args[0]);
        }
    }
}
