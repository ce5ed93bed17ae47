package sos.cc.action.device

import sos.platform.action.TypedAction

/**
 * A `Device.UpdateDeviceInfo` report. Each kind of info (product, network) is one subclass; the
 * server merges the fields it receives into the device's record.
 */
abstract class AbstractUpdateDeviceInfo : TypedAction
