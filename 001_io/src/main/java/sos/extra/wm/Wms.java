/*
 * Static entry points that pass their arguments straight to Kotlin file-level functions, building
 * a WmRotation from providers or a WmSize from sizes.
 */
package sos.extra.wm;

import java.util.List;

import javax.inject.Provider;

public final class Wms {
    public static WmRotation switchingRotation(List<? extends Provider<? extends WmRotation>> providers) {
        return Wms__SwitchingWmRotationKt.switchingRotation(providers);
    }
    public static WmSize switchingSize(Provider<? extends WmSize>... wmSizes) {
        return Wms__SwitchingWmSizeKt.switchingSize(wmSizes);
    }
}
