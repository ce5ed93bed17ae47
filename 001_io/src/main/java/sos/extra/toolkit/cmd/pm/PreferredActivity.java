/*
 * Makes one component the preferred home activity for a user through the package manager binder
 * interface. setHomeActivity asks the service for every activity that resolves a MAIN intent with
 * the HOME category and turns each into a component name. It refuses a component outside that set.
 * It then replaces the preferred activity for a MAIN, HOME and DEFAULT filter with that set and
 * the chosen component. From Lollipop on it passes the user id; before that it calls an older
 * four-argument overload by reflection.
 */
package sos.extra.toolkit.cmd.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.IPackageManager;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides some utilities related to the default activity used as home.
 */
public final class PreferredActivity {

    /**
     * cn must match one of the user's home candidates by package and class name, or
     * IllegalArgumentException is thrown, so an empty candidate list always throws.
     */
    public static void setHomeActivity(IPackageManager pm, ComponentName cn, int userId)
            throws RemoteException {
        List<ResolveInfo> homeActs = new ArrayList<ResolveInfo>();
        getHomeActivitiesAsUser(pm, homeActs, userId);
        boolean found = false;
        ComponentName[] set = new ComponentName[homeActs.size()];
        for (int i = 0; i < set.length; i++) {
            ResolveInfo ai = homeActs.get(i);
            set[i] = new ComponentName(ai.activityInfo.packageName,
                    ai.activityInfo.name);
            if (!found && set[i].equals(cn)) {
                found = true;
            }
        }
        if (!found) {
            throw new IllegalArgumentException("Component " + cn
                    + " cannot be home on user " + userId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The whole candidate array goes with cn, at the MATCH_CATEGORY_EMPTY match level.
            pm.replacePreferredActivity(getHomeFilter(), IntentFilter.MATCH_CATEGORY_EMPTY,
                    set, cn, userId);
        } else {
            // Per-user preferred activities are not supported before Lollipop.
            if (userId != 0) {
                System.err.println("Ignoring specified user: " + userId);
            }
            // The overload is gone from the SDK this builds against, so it is reached by name.
            try {
                IPackageManager.class.getMethod("replacePreferredActivity", IntentFilter.class, int.class,
                        ComponentName[].class, ComponentName.class)
                        .invoke(pm, getHomeFilter(), IntentFilter.MATCH_CATEGORY_EMPTY, set, cn);
            } catch (ReflectiveOperationException e) {
                // A RemoteException raised inside the reflected call arrives wrapped in
                // InvocationTargetException, so on this path it surfaces as RuntimeException
                // rather than RemoteException.
                throw new RuntimeException(e);
            }
        }
    }

    private static void getHomeActivitiesAsUser(IPackageManager pm,
            List<ResolveInfo> outHomeCandidates, int userId) throws RemoteException {
        // The service answers with a ParceledListSlice, as it has since API 24.
        List<ResolveInfo> allHomeCandidates = pm.queryIntentActivities(
                getHomeIntent(), null, PackageManager.GET_META_DATA, userId).getList();
        // The output list is cleared first, so a null answer from the service leaves it empty.
        outHomeCandidates.clear();
        if (allHomeCandidates != null) {
            outHomeCandidates.addAll(allHomeCandidates);
        }
    }

    private static Intent getHomeIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        return intent;
    }

    private static IntentFilter getHomeFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        // Unlike the query intent, the filter also carries the DEFAULT category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }
}
