package sos.device.info

/** The ABIs the device runs, preferred first. */
data class Cpu(val supportedAbis: List<String>)
