// Plain stand-in for Crosswalk's Decompress (org.xwalk.core; see XWalkView.java): with no runtime
// there are no resources to extract.
package org.xwalk.core;

public final class Decompress {

    public static void call() {}
}
