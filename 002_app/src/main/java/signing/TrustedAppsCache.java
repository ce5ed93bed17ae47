/*
 * Holds the PackageManager used for caller checks and a per-UID cache of Boolean trust verdicts;
 * callers must synchronize on cache.
 */
package signing;

import android.content.pm.PackageManager;
import android.util.SparseArray;

public final class TrustedAppsCache {
    public final PackageManager packageManager;
    public final SparseArray cache;

    public TrustedAppsCache(PackageManager packageManager) {
        this.packageManager = packageManager;
        this.cache = new SparseArray<>();
    }
}
