/*
 * Unchecked exception whose message quotes the rejected model between single quotes.
 */
package sos.id.brandmodel

class InvalidModelException(private val model: String) : RuntimeException("Invalid model: '$model'")
