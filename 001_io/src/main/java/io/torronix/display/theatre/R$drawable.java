/*
 * Maps the drawable resource names used by this package to int resource identifiers, which Android
 * resource APIs take in place of the drawables themselves.
 */
package io.torronix.display.theatre;

public final class R$drawable {
    public static final int ic_developer_options = 2131165342;
    public static final int ic_experiment_start = 2131165345;
    public static final int ic_license_end = 2131165352;
    public static final int ic_lock = 2131165353;
    public static final int ic_reboot = 2131165365;
    public static final int ic_restart = 2131165367;
    public static final int ic_settings_brightness = 2131165369;
    public static final int ic_warning_end = 2131165373;
}
