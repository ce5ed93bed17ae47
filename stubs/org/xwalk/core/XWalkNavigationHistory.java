// Plain stand-in for Crosswalk's XWalkNavigationHistory (org.xwalk.core; see XWalkView.java): a view
// that loads nothing has no history.
package org.xwalk.core;

public class XWalkNavigationHistory {

    public boolean canGoBack() {
        return false;
    }

    public void clear() {}
}
