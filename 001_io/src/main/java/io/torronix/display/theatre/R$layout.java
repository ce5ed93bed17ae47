/*
 * Maps layout resource names to int identifiers, which Android calls such as setContentView and
 * LayoutInflater.inflate take to load each layout.
 */
package io.torronix.display.theatre;

public final class R$layout {
    public static final int activity_theatre = 2131427356;
    public static final int dialog_developer_options = 2131427373;
    public static final int dialog_enter_pin = 2131427374;
    public static final int dialog_launchers = 2131427375;
    public static final int item = 2131427378;
    public static final int item_launcher = 2131427379;
    public static final int item_spinner = 2131427380;
}
