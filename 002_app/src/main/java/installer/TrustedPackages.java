package installer;

import java.util.Collections;
import java.util.Map;

/**
 * Packages that may read every path of FileProvider, each with the SHA-256 digest of its signing certificate
 * in lower-case hex. The first trusted name that a calling UID owns, in this order, is the one checked.
 */
public abstract class TrustedPackages {
    public static final Map<String, String> hashes = Collections.singletonMap(
            "io.torronix.android", "f8048c2259c44a0a847ed0d1c64917fa14abcdfa356e8f6c731b71a561074a88");
}
