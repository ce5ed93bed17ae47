/*
 * Holds one drawable resource ID, assigned in a static initializer.
 */
package sos.generateddrawables;

public final class R$drawable {
    public static final int notif_cloud_circle;

    static {
        notif_cloud_circle = 2131165430;
    }
}
