/*
 * Holds int constants that identify string resources: action labels, notification texts, and setup
 * error titles and messages.
 */
package com.sellenia.kiosk.mobile.android;

/**
 * Every field is a static final int, so the compiler copies each value into the code that reads
 * it, and a changed id is seen only by recompiled callers.
 */
public final class R$string {
    public static final int action_continue_anyway = 2131689503;
    public static final int action_enable_wifi = 2131689507;
    public static final int action_uninstall = 2131689524;
    /**
     * The int only identifies the text; this class holds no string content itself.
     */
    public static final int demo_error_sync_duid_external_storage = 2131689564;
    public static final int notif_title_synchronizing_clock = 2131689744;
    public static final int notification_channel_service = 2131689745;
    public static final int setup_error_connect_to_pc_and_run_adb_command = 2131689764;
    public static final int setup_error_contact_support = 2131689765;
    public static final int setup_error_install_webview = 2131689767;
    public static final int setup_error_title_missing_serial_number = 2131689771;
    public static final int setup_error_title_missing_webview = 2131689772;
    public static final int setup_error_title_unsupported_device = 2131689773;
    public static final int setup_error_title_wifi_required = 2131689774;
    public static final int setup_error_turn_on_wifi_and_restart_app = 2131689776;
    public static final int setup_error_unexpected_behavior = 2131689777;
    public static final int setup_error_update_app = 2131689778;
}
