package sos.control.screen.orientation

import sos.control.screen.orientation.mbx.MbxOrientationLock
import sos.extra.sysprops.SystemProperties
import sos.extra.wm.WmSize

/**
 * The Technovare OPS is an Amlogic p200 board: it turns as the MBX's Amlogic firmware does.
 */
class TechnovareOrientationLock(
    sysProps: SystemProperties,
    wmSize: WmSize,
) : OrientationLock by MbxOrientationLock(sysProps, wmSize)
