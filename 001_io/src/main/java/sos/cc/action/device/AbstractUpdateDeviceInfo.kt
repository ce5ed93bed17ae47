package sos.cc.action.device

import sos.platform.action.TypedAction

/**
 * A part of the device's "Device.UpdateDeviceInfo" record (its product info, its network); each part is offered
 * under its own key, so a newer report of one part replaces only the older report of the same part.
 */
abstract class AbstractUpdateDeviceInfo : TypedAction
