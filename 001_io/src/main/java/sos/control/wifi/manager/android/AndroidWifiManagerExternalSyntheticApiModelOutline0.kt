package sos.control.wifi.manager.android
