// Plain stand-in for Crosswalk's XWalkViewDatabase (org.xwalk.core; see XWalkView.java): with no
// engine there is no form data to clear.
package org.xwalk.core;

public final class XWalkViewDatabase {

    public static void clearFormData() {}
}
