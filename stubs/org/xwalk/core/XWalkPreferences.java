// Plain stand-in for Crosswalk's XWalkPreferences (org.xwalk.core; see XWalkView.java): with no
// engine there is nothing that reads the preferences.
package org.xwalk.core;

public final class XWalkPreferences {

    public static void setValue(String key, boolean enabled) {}
}
