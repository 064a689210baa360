/*
 * Replaces each brace-delimited placeholder in a template with the value found under its name in
 * the params map, optionally after a pipe-selected encoding. evaluate finds the placeholders with
 * a non-greedy brace regex and splits the template on that same regex. substituteParameters then
 * evaluates each match and interleaves the results with the literal pieces. Every substituted
 * value passes through paramEncoder last. A missing key, an unknown encoding or more than one pipe
 * throws IllegalArgumentException.
 */
package cz.garrolix.android.drm

import dagger.Reusable
import java.math.BigInteger
import javax.inject.Inject

/**
 * Does simple string template substitution. Parameters are written in curly brackets in the
 * template string and are replaced by the matching values from the params argument of
 * evaluate(). By default, clear text is used; use a pipe and a format to specify another
 * encoding (e.g: {myparam|base64}). Supported encodings are clear, base64, hex and binary.
 */
@Reusable
internal class StringTemplateEvaluator @Inject constructor(
        private val base64Encoder: Base64Encoder,
        private val paramEncoder: UrlEncoder
) {
    /**
     * Wraps the plain lambda in a UrlEncoder for the primary constructor. With the defaults, both
     * encoders return their input unchanged, so values are inserted raw.
     */
    constructor(
            dummyArg: String,
            base64Encoder: Base64Encoder = { clearText -> clearText },
            paramEncoder: (String) -> String = { value -> value }
    ) : this(base64Encoder, UrlEncoder { paramEncoder(it) })

    /**
     * Signum 1 makes BigInteger treat the UTF-8 bytes as an unsigned magnitude. For example, "AB"
     * gives bytes 0x41 0x42 and returns "4142". Leading zero nibbles are dropped, so "\n" gives
     * "a" and an empty string gives "0".
     */
    private fun toHex(arg: String): String =
            String.format("%x", BigInteger(1, arg.toByteArray(Charsets.UTF_8)))

    /**
     * "id" gives ("id", "clear") and "id|hex" gives ("id", "hex"). "a|b|c" throws. "id|" gives an
     * empty encoding, which encodeParameter rejects.
     */
    private fun evaluateParameter(parameter: String, params: Map<String, String>): String =
            parameter
                    .split("|")
                    .run {
                        when (size) {
                            1 -> Pair(parameter, "clear")
                            2 -> Pair(get(0), get(1))
                            else ->
                                    throw IllegalArgumentException(
                                            "Invalid parameter format " +
                                                    "(unexpected number of delimiters): $parameter"
                                    )
                        }
                    }
                    .run {
                        // An absent key throws instead of substituting an empty value.
                        val value: String =
                                params[first]
                                        ?: throw IllegalArgumentException("Invalid parameter: $first")

                        encodeParameter(value, second)
                    }

    /**
     * "binary" behaves exactly like "clear". Every branch ends in paramEncoder, so base64 and hex
     * output are encoded by it as well.
     */
    private fun encodeParameter(param: String, encoding: String) =
            when (encoding) {
                "clear" -> paramEncoder(param)
                "base64" -> paramEncoder(base64Encoder(param))
                "hex" -> paramEncoder(toHex(param))
                "binary" -> paramEncoder(param)
                else -> throw IllegalArgumentException("Invalid encoding: $encoding")
            }

    private fun substituteParameters(
            matchResults: List<MatchResult>,
            splitUrlTemplate: List<String>,
            params: Map<String, String>
    ): String {
        // Group 1 always exists in this regex, since it is not optional, and holds the text
        // between the braces.
        val parameterValues = matchResults.map { matchResult ->
            matchResult.groups[1]!!.run {
                evaluateParameter(value, params)
            }
        }

        // The split gives one more piece than there are matches, so the last piece is appended
        // separately. For "a{x}b{y}" the pieces are ["a", "b", ""] and the values are [X, Y],
        // giving "aXbY".
        return splitUrlTemplate
                .dropLast(1)
                .withIndex()
                .joinToString("") { indexedValue ->
                    indexedValue.value + parameterValues[indexedValue.index]
                }
                .plus(splitUrlTemplate.last())

    }

    fun evaluate(template: String, params: Map<String, String>): String {
        val parameterRegex = Regex("""\{(.*?)\}""")
        val matchResults: List<MatchResult> = parameterRegex.findAll(template).toList()
        // A template without placeholders is returned as is, and paramEncoder is not called.
        if (matchResults.isEmpty()) return template
        val splitUrlTemplate = template.split(parameterRegex)
        return substituteParameters(matchResults, splitUrlTemplate, params)
    }
}
