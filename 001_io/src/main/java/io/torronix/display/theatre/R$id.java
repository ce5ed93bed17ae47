/*
 * Lists view identifiers as int constants. Each is a key that findViewById and similar Android
 * calls take to locate a view declared in a layout. The numbers must match the app's resource
 * table, so code should refer to them only by name.
 */
package io.torronix.display.theatre;

public final class R$id {
    public static final int background_video_container = 2131230810;
    /**
     * Button ids come in two naming styles: camelCase, such as buttonRestart, and snake_case, such
     * as button_restart. These are distinct constants with distinct values, so code must use the
     * exact one its layout declares.
     */
    public static final int buttonAllowCleartext = 2131230824;
    public static final int buttonClearData = 2131230828;
    public static final int buttonClearDeviceOwner = 2131230830;
    public static final int buttonFactoryReset = 2131230833;
    public static final int buttonNext = 2131230835;
    public static final int buttonOssLicenses = 2131230836;
    public static final int buttonRestart = 2131230842;
    public static final int buttonUninstall = 2131230845;
    public static final int button_developer_options = 2131230846;
    public static final int button_lock = 2131230847;
    public static final int button_reboot = 2131230848;
    public static final int button_restart = 2131230849;
    public static final int button_screen = 2131230850;
    /**
     * The check, seek, spinner and switch prefixes name ids of different views. Sharing a suffix,
     * as checkBufferForPlayback and seekBufferForPlayback do, does not make two ids refer to the
     * same view.
     */
    public static final int checkBufferForPlayback = 2131230863;
    public static final int checkPreferLibvlc = 2131230864;
    public static final int editPin = 2131230926;
    public static final int foreground_video_container = 2131230950;
    public static final int layoutEmpty = 2131230991;
    public static final int layoutEverything = 2131230992;
    public static final int layoutRestart = 2131230993;
    public static final int list = 2131231007;
    public static final int seekBufferForPlayback = 2131231141;
    public static final int spaceTopExtra = 2131231161;
    /**
     * The six spinner ids happen to have consecutive values, but each must still be looked up by
     * its own name rather than by arithmetic on another.
     */
    public static final int spinnerExtensionRendererMode = 2131231164;
    public static final int spinnerExtractVideoSize = 2131231165;
    public static final int spinnerVideoPlayerEngine = 2131231166;
    public static final int spinnerVideoPreparePolicy = 2131231167;
    public static final int spinnerVideoSurface = 2131231168;
    public static final int spinnerWebViewImpl = 2131231169;
    public static final int switchAdb = 2131231191;
    public static final int switchAdbOverTcp = 2131231192;
    public static final int textClock = 2131231210;
    public static final int textDeviceName = 2131231211;
    public static final int textMessage = 2131231213;
    public static final int textNetworkInfo = 2131231214;
    public static final int textOrganizationTitle = 2131231215;
    public static final int textSecureBrowser = 2131231216;
    public static final int textTimeZone = 2131231220;
    public static final int titleDangerous = 2131231233;
    public static final int viewRealSize = 2131231255;
    public static final int webview_container = 2131231264;
}
