/*
 * Unchecked exception for an unusable brand, carrying no message or cause.
 */
package sos.id.brandmodel

class InvalidBrandException : RuntimeException()
