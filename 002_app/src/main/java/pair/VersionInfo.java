/*
 * Serializable pair of a version code and version name, compared field by field so two package
 * versions can be tested for equality.
 */
package pair;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo implements Serializable {
    /**
     * Must be non-null, since equals and hashCode call methods on it directly. Equality uses the
     * boxed object's own equals, so an Integer 5 never equals a Long 5.
     */
    public final Object versionCode;

    public final String versionName;

    public VersionInfo(Object versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VersionInfo)) {
            return false;
        }

        VersionInfo versionInfo = (VersionInfo) other;

        if (!this.versionCode.equals(versionInfo.versionCode)) return false;
        else if (!Intrinsics.areEqual(this.versionName, versionInfo.versionName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return (this.versionName == null ? 0 : this.versionName.hashCode()) + (this.versionCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.versionCode + ", " + this.versionName + ")";
    }
}
