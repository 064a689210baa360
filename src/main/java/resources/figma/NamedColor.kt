/*
 * Types a Long color value, compiled as a plain Long where possible.
 */
package resources.figma

@JvmInline
value class NamedColor(val value: Long)
