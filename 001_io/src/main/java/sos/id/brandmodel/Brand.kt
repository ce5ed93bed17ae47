/*
 * Wraps a brand name string so it stays distinct from models.
 */
package sos.id.brandmodel

@JvmInline
value class Brand(val value: String)
