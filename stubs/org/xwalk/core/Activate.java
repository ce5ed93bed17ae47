// Plain stand-in for Crosswalk's Activate (org.xwalk.core; see XWalkView.java): it loads the runtime,
// and no Crosswalk runtime is on this machine.
package org.xwalk.core;

public final class Activate {

    public static void call() {
        throw new UnsupportedOperationException("No Crosswalk runtime is installed.");
    }
}
