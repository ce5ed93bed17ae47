package axml;

/** The package name and version that a binary manifest declares on its root element. */
public final class ManifestInfo {
    public final String packageName;
    public final String versionName;
    public final int versionCode;
    public final int versionCodeMajor;

    public ManifestInfo(String packageName, String versionName, int versionCode, int versionCodeMajor) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.versionCodeMajor = versionCodeMajor;
    }
}
