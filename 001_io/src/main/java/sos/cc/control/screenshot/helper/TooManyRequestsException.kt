package sos.cc.control.screenshot.helper

/** Thrown when a screenshot is asked for while another one is being taken. */
class TooManyRequestsException : RuntimeException("Already taking a screenshot.")
