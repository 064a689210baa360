package cz.garrolix.android.common.stringprocessors

/**
 * A string placeholder "{s}" or an int placeholder "{n}", each with an optional 0-based argument
 * index, e.g. "{s1}" is the second string argument.
 */
internal val STRING_PARAM_REGEX = Regex("""\{([sn])(\d*)\}""")

/**
 * The start of a plural block "{0, plural, one {# day} other {# days}}"; group 1 is the index of
 * its quantity in the int arguments.
 */
internal val PLURAL_BEGINNING_REGEX = Regex("""\{(\d*)\s*,\s*plural\s*,""")

enum class ParameterType {
    STRING,
    INT,
    PLURAL
}

/**
 * intRange is the inclusive position of parameterStr in the template.
 */
data class ParameterInfo(
    val type: ParameterType,
    val intRange: IntRange,
    val index: Int,
    val parameterStr: String,
)
