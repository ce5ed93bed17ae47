package io.torronix.android.app.init.immersive;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The global setting "policy_control" as the window manager reads it: entries
 * {@code immersive.full|immersive.status|immersive.navigation|immersive.preconfirms=filter}
 * joined by ':'; a filter is a comma-separated package list, '-' before a name blacklists it,
 * '*' stands for every package. Read into static state, edited, written back with
 * {@link #flattenToString()}; callers hold their own lock.
 */
public final class PolicyControl {

    private static final String KEY = "policy_control";
    private static final String NAME_FULL = "immersive.full";
    private static final String NAME_STATUS = "immersive.status";
    private static final String NAME_NAVIGATION = "immersive.navigation";
    private static final String NAME_PRECONFIRMATIONS = "immersive.preconfirms";

    public static String sSettingValue;
    public static Filter sImmersiveStatusFilter;
    public static Filter sImmersiveNavigationFilter;
    public static Filter sImmersivePreconfirmationsFilter;

    private PolicyControl() {
    }

    public static void reloadFromSetting(ContentResolver cr) {
        String value = Settings.Global.getString(cr, KEY);
        sSettingValue = value;
        sImmersiveStatusFilter = null;
        sImmersiveNavigationFilter = null;
        sImmersivePreconfirmationsFilter = null;
        if (value == null) return;
        for (String entry : value.split(":")) {
            int eq = entry.indexOf('=');
            if (eq == -1) continue;
            String name = entry.substring(0, eq);
            Filter filter = Filter.parse(entry.substring(eq + 1));
            if (NAME_FULL.equals(name)) {
                sImmersiveStatusFilter = filter;
                sImmersiveNavigationFilter = Filter.parse(entry.substring(eq + 1));
            } else if (NAME_STATUS.equals(name)) {
                sImmersiveStatusFilter = filter;
            } else if (NAME_NAVIGATION.equals(name)) {
                sImmersiveNavigationFilter = filter;
            } else if (NAME_PRECONFIRMATIONS.equals(name)) {
                sImmersivePreconfirmationsFilter = filter;
            }
        }
    }

    /** Is the immersive-mode confirmation already waived for the package? */
    public static boolean disableImmersiveConfirmation(String packageName) {
        return sImmersivePreconfirmationsFilter != null && sImmersivePreconfirmationsFilter.matches(packageName);
    }

    public static void whitelistPreconfirmation(String packageName) {
        if (sImmersivePreconfirmationsFilter == null) {
            sImmersivePreconfirmationsFilter = new Filter();
        }
        sImmersivePreconfirmationsFilter.mBlacklist.remove(packageName);
        sImmersivePreconfirmationsFilter.mWhitelist.add(packageName);
    }

    /** The setting's value for the current state, or the unchanged [sSettingValue] when set. */
    public static String flattenToString() {
        if (sSettingValue != null) return sSettingValue;
        StringBuilder sb = new StringBuilder();
        append(sb, NAME_STATUS, sImmersiveStatusFilter);
        append(sb, NAME_NAVIGATION, sImmersiveNavigationFilter);
        append(sb, NAME_PRECONFIRMATIONS, sImmersivePreconfirmationsFilter);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String name, Filter filter) {
        if (filter == null || filter.isEmpty()) return;
        if (sb.length() > 0) sb.append(':');
        sb.append(name).append('=').append(filter);
    }

    public static final class Filter {

        private static final String ALL = "*";

        public final Set<String> mWhitelist = new LinkedHashSet<>();
        public final Set<String> mBlacklist = new LinkedHashSet<>();

        static Filter parse(String value) {
            Filter filter = new Filter();
            for (String token : value.split(",")) {
                String name = token.trim();
                if (name.isEmpty()) continue;
                if (name.startsWith("-") && name.length() > 1) {
                    filter.mBlacklist.add(name.substring(1));
                } else {
                    filter.mWhitelist.add(name);
                }
            }
            return filter;
        }

        boolean matches(String packageName) {
            if (mBlacklist.contains(packageName)) return false;
            return mWhitelist.contains(ALL) || mWhitelist.contains(packageName);
        }

        boolean isEmpty() {
            return mWhitelist.isEmpty() && mBlacklist.isEmpty();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for (String name : mWhitelist) {
                if (sb.length() > 0) sb.append(',');
                sb.append(name);
            }
            for (String name : mBlacklist) {
                if (sb.length() > 0) sb.append(',');
                sb.append('-').append(name);
            }
            return sb.toString();
        }
    }
}
