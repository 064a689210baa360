/*
 * A parsed piece of a template: either literal text or a located parameter.
 */
package cz.garrolix.android.common.stringprocessors

sealed class StringPart {
    data class Text(val string: String) : StringPart()
    data class Parameter(val parameterInfo: ParameterInfo) : StringPart()
}
