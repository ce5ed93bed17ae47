/*
 * Wraps a model name string so it stays distinct from brands.
 */
package sos.id.brandmodel

@JvmInline
value class Model(val value: String)
