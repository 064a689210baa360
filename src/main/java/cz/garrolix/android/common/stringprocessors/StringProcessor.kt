/*
 * Fills a template's parameters with caller arguments, using the processor's language for plurals.
 * process collects string, integer and plural parameter spans, keeps the earliest of any
 * overlapping spans, splits the text around the kept spans, and rebuilds the result from the
 * parts. Each parameter is replaced by its argument or its resolved plural form. If neither is
 * available, it is left as written.
 */
package cz.garrolix.android.common.stringprocessors

class StringProcessor(private val language: Language?) {

    private val pluralProcessor = PluralProcessor()

    fun process(string: String, stringArgs: List<String> = emptyList(),
                intArgs: List<Int> = emptyList()): String {

        val allParameterInfo = getParameterInfo(string)
        val sortedValidParams = sortAndCleanParameters(allParameterInfo)
        val splitString = splitStringIntoParts(string, sortedValidParams)

        return substituteParameters(splitString, stringArgs, intArgs, language)
    }

    private fun getParameterInfo(string: String): List<ParameterInfo> =
            getStringParameterInfo(string) + getPluralParameterInfo(string)

    private fun getStringParameterInfo(string: String): List<ParameterInfo> =
            STRING_PARAM_REGEX.findAll(string).toList().map { result ->
                val group = result.groups.first()!!
                // The whole match gives both the span to replace and the original text to keep
                // when no argument fits.
                val intRange = group.range

                val paramType = if (result.groups.size > 1) {
                    // If group 1 equals "n", the parameter takes an integer argument; anything
                    // else reads from the string arguments.
                    if (result.groupValues[1] == "n") ParameterType.INT else ParameterType.STRING
                } else {
                    ParameterType.STRING
                }
                // A missing or non-numeric group 2 defaults to argument index 0.
                val index = (if (result.groups.size > 2) result.groupValues[2].toIntOrNull() else null) ?: 0

                ParameterInfo(paramType, intRange, index, group.value)
            }

    private fun getPluralParameterInfo(string: String): List<ParameterInfo> =
            PLURAL_BEGINNING_REGEX.findAll(string).toList().mapNotNull { result ->

                val firstInt = result.groups.first()!!.range.first
                // The span runs from the match start to its matching closing brace. Unbalanced
                // braces yield null, and that plural is dropped.
                val lastInt = findParameterEndPosition(string, firstInt) ?: return@mapNotNull null
                val index = (if (result.groups.size > 1) result.groupValues[1].toIntOrNull() else null) ?: 0
                val intRange = firstInt .. lastInt

                ParameterInfo(ParameterType.PLURAL, intRange, index, string.substring(intRange))
            }

    /**
     * Counts brace depth from startPos and returns the index where the depth is back to zero. For
     * "{a{b}}" starting at 0, it returns 5. If the start character is not '{', startPos itself is
     * returned.
     */
    private fun findParameterEndPosition(string: String, startPos: Int): Int? {
        var scopeLevel = 0

        for (index in startPos until string.length) {
            when (string[index]) {
                '{' -> scopeLevel = scopeLevel.inc()
                '}' -> scopeLevel = scopeLevel.dec()
            }

            if (scopeLevel == 0) return index
        }

        return null
    }

    private fun sortAndCleanParameters(parameterInfo: List<ParameterInfo>): List<ParameterInfo> {
        val sortedParams = parameterInfo.sortedBy { it.intRange.first }
        val usedIndexes = HashSet<Int>()
        val validParams = mutableListOf<ParameterInfo>()

        // Spans that start earlier win: a span that shares any character with one already kept is
        // skipped, so a string parameter nested in an earlier plural yields to the plural. Equal
        // starts keep list order, which puts string parameters first, because sortedBy is stable.
        sortedParams@ for (info in sortedParams) {
            val indexes = info.intRange.toList()
            for (index in indexes) {
                if (usedIndexes.contains(index)) continue@sortedParams
            }
            usedIndexes.addAll(indexes)
            validParams.add(info)
        }

        return validParams
    }

    /**
     * Requires the spans to be sorted and non-overlapping. Text between spans and after the last
     * one becomes Text parts, and empty gaps are omitted.
     */
    private fun splitStringIntoParts(string: String,
                                     sortedParameters: List<ParameterInfo>): List<StringPart> {
        val splitString = mutableListOf<StringPart>()
        var textStart = 0

        for (info in sortedParameters) {
            val paramStart = info.intRange.first
            // intRange is inclusive, so the next text begins one past its last index.
            val paramEnd = info.intRange.last + 1

            val textLength = paramStart - textStart
            if (textLength > 0) {
                splitString.add(StringPart.Text(string.substring(textStart, paramStart)))
            }

            splitString.add(StringPart.Parameter(info))
            textStart = paramEnd
        }

        if (textStart < string.length) {
            splitString.add(StringPart.Text(string.substring(textStart)))
        }

        return splitString
    }

    private fun substituteParameters(splitString: List<StringPart>,
                                     stringArgs: List<String>,
                                     intArgs: List<Int>,
                                     language: Language?): String {
        val builder = StringBuilder()

        for (part in splitString) {
            when (part) {
                is StringPart.Text -> builder.append(part.string)
                is StringPart.Parameter -> {
                    val parameter = part.parameterInfo
                    val substitution = processParameter(parameter, stringArgs, intArgs, language)

                    if (substitution != null) {
                        builder.append(substitution)
                    } else {
                        // Unresolved parameters keep their original text, so a missing argument
                        // stays visible in the output.
                        builder.append(parameter.parameterStr)
                    }
                }
            }
        }

        return builder.toString()
    }

    private fun processParameter(parameterInfo: ParameterInfo,
                                 stringArgs: List<String>,
                                 intArgs: List<Int>,
                                 language: Language?): String? {
        val index = parameterInfo.index

        // An index past the end of its argument list gives null. Plural parameters take their
        // quantity from the integer arguments.
        return when (parameterInfo.type) {
            ParameterType.STRING -> if (index < stringArgs.size) return stringArgs[index] else null
            ParameterType.INT -> if (index < intArgs.size) return intArgs[index].toString() else null
            ParameterType.PLURAL -> {
                if (index < intArgs.size) {
                    val quantity = intArgs[index]
                    pluralProcessor.process(parameterInfo.parameterStr, quantity, language)
                } else {
                    null
                }
            }
        }
    }
}
