package sos.id.serial

/**
 * The message quotes the rejected serial, so an empty one stays visible.
 */
class InvalidSerialNumberException(serialNumber: String) :
    RuntimeException("Invalid serial number: '$serialNumber'")
