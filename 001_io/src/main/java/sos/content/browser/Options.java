/*
 * Holds browser options in final fields, as built by BrowserIntents.getOptions. Only acl is
 * required; the other fields may be null.
 */
package sos.content.browser;

import android.graphics.Rect;

import java.util.Objects;

public final class Options {

    public final Boolean isReadOnlyAddressBar;
    public final Boolean headlessMode;
    public final Boolean canUserClose;
    public final Boolean clearData;
    public final Acl acl;
    public final Rect coords;
    public final Theme theme;

    public Options(
            Boolean isReadOnlyAddressBar,
            Boolean headlessMode,
            Boolean canUserClose,
            Boolean clearData,
            Acl acl,
            Rect coords,
            Theme theme
    ) {
        this.isReadOnlyAddressBar = isReadOnlyAddressBar;
        this.headlessMode = headlessMode;
        this.canUserClose = canUserClose;
        this.clearData = clearData;
        // A null acl throws NullPointerException here, so every Options has an acl.
        this.acl = Objects.requireNonNull(acl);
        this.coords = coords;
        this.theme = theme;
    }

}
