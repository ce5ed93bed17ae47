/*
 * Holds three string resource IDs for the manage-space dialog, assigned in a static initializer.
 */
package sos.ui.managespace;

public final class R$string {
    public static final int action_status;
    public static final int clear_data_dlg_text;
    public static final int clear_data_dlg_title;

    static {
        action_status = 2131689522;
        clear_data_dlg_text = 2131689539;
        clear_data_dlg_title = 2131689540;
    }
}
