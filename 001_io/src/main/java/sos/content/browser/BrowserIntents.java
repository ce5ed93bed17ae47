/*
 * Builds the OPEN_BROWSER intent aimed at one package and reads its URL and Options back out on
 * the receiving side. The extra keys written and read here must match.
 */
package sos.content.browser;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import java.util.Objects;

public final class BrowserIntents {

    /**
     * The Boolean options are unboxed for putExtra, so each of them must be non-null.
     */
    public static Intent createOpenBrowserIntent(String packageName, Uri url, Options options) {
        return new Intent("io.torronix.browser.intent.action.OPEN_BROWSER")
                .setPackage(packageName)
                .putExtra("url", url)
                .putExtra("readOnlyAddressBar", options.isReadOnlyAddressBar)
                .putExtra("acl", options.acl)
                .putExtra("coords", options.coords)
                .putExtra("theme", options.theme)
                .putExtra("headlessMode", options.headlessMode)
              .putExtra("canUserClose", options.canUserClose)
              .putExtra("clearData", options.clearData);
    }

    public static Options getOptions(Intent intent) {
        // Lets the extras bundle unmarshal parcelable classes that are loaded alongside Options.
        intent.setExtrasClassLoader(Options.class.getClassLoader());
        // Missing flags default to false, false, true, true in this order; a missing acl throws
        // NullPointerException, while coords and theme may be null.
        return new Options(
                /* isReadOnlyAddressBar */ intent.getBooleanExtra("readOnlyAddressBar", false),
                /* headlessMode */ intent.getBooleanExtra("headlessMode", false),
              /* canUserClose */ intent.getBooleanExtra("canUserClose", true),
              /* clearData */ intent.getBooleanExtra("clearData", true),
              /* acl */ Objects.requireNonNull(intent.getParcelableExtra("acl")),
                /* coords */ (Rect) intent.getParcelableExtra("coords"),
                /* theme */ intent.getParcelableExtra("theme")
        );
    }

    public static Uri getUrl(Intent intent) {
        // Throws NullPointerException when the intent has no url extra.
        return Objects.requireNonNull(intent.getParcelableExtra("url"));
    }

}
