package sos.device.info

data class Product(val brand: String, val model: String)
