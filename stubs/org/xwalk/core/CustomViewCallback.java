// Plain stand-in for Crosswalk's CustomViewCallback (org.xwalk.core; see XWalkView.java).
package org.xwalk.core;

public interface CustomViewCallback {
    /** Tells the engine the full-screen custom view was hidden. */
    void onCustomViewHidden();
}
