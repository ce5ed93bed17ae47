// Plain stand-in for Crosswalk's CustomViewCallback (org.xwalk.core; see XWalkView.java).
package org.xwalk.core;

public interface CustomViewCallback {
}
