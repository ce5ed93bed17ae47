// Plain stand-in for Crosswalk's ClientCertRequest (org.xwalk.core; see XWalkView.java).
package org.xwalk.core;

public interface ClientCertRequest {
}
