/*
 * Parses a line-based text format into a TimedData: a #START line sets the start time and refresh
 * interval, each #DATA line opens a new entry, and the plain lines after it carry comma-separated
 * NAME="value" attributes for that entry. parse keeps the entry being filled in a local variable
 * and stores it in the result's entries, keyed by its start and type, when the next #DATA line
 * arrives or input ends. parseAttribute reads one attribute from the front of a string and returns
 * the unread remainder, which parse feeds back in until none is left.
 */
package cz.garrolix.android.entities.parser

import cz.garrolix.android.entities.timeddata.TimedData
import cz.garrolix.android.entities.timeddata.TimedDataAd
import cz.garrolix.android.entities.timeddata.TimedDataEntry
import cz.garrolix.android.entities.timeddata.TimedDataKey
import cz.garrolix.android.entities.timeddata.TimedDataThumbnail

class TimedDataParser {
    /**
     * Extends Throwable rather than Exception, so a catch of Exception does not catch it.
     */
    class ParseException(msg : String) : Throwable(msg)

    companion object {
        @JvmStatic
        @Throws(ParseException::class)
        fun parse(input: String) : TimedData {
            val dataStruct = TimedData()
            var entry: TimedDataEntry? = null

            // Empty lines are skipped but still count in index, so input that begins with a blank
            // line cannot have a #START line.
            input.lines().forEachIndexed lineIterator@{index, line ->
                if (line.isEmpty()) {
                    return@lineIterator
                }

                when {
                    line.startsWith("#START") -> {
                        if (index != 0) {
                            throw ParseException("#START line must be first")
                        }

                        // "#START:12.5:30" splits into three parts, giving startTime 12.5 and
                        // refreshInterval 30; a part that is not a number leaves that field null
                        // instead of failing.
                        val lineComponents = line.split(Regex(":"))
                        if (lineComponents.size != 3) {
                            throw ParseException("#START line does not have correct format")
                        }

                        dataStruct.startTime = lineComponents[1].toDoubleOrNull()
                        dataStruct.refreshInterval = lineComponents[2].toIntOrNull()
                    }

                    line.startsWith("#DATA") -> {
                        if (index == 0) {
                            throw ParseException("#DATA line can't be first")
                        }

                        // Stores the entry opened by the previous #DATA line before this line's
                        // own format is checked.
                        entry?.let {
                            entry = null
                            dataStruct.entries[TimedDataKey(it.start, it.type)] = it
                        }

                        val lineComponents = line.split(Regex(":"))
                        if (lineComponents.size != 4) {
                            throw ParseException("#DATA line does not have correct format")
                        }

                        // For "#DATA:10.0:15.0:thumbnail", start is 10.0 and must be numeric,
                        // while an unreadable end just becomes null.
                        val start = lineComponents[1].toDoubleOrNull()
                                ?: throw ParseException("#DATA line does not have correct format")
                        val end = lineComponents[2].toDoubleOrNull()
                        val type = lineComponents[3]

                        // Only thumbnail and ad create an entry; any other type leaves entry null,
                        // so attribute lines that follow it throw the missing-entry error.
                        entry = when (type) {
                            "thumbnail" -> TimedDataThumbnail(start, TimedDataEntry.Type.THUMBNAIL)
                            "ad" -> TimedDataAd(start, TimedDataEntry.Type.AD)
                            else -> null
                        }.apply {
                            this?.end = end
                        }
                    }

                    else -> {
                        if (index == 0) {
                            throw ParseException("Attribute line can't be first")
                        }

                        entry ?: throw ParseException("There is no TimeDataEntry to set attributes to")

                        // The whole line is parsed before any attribute is applied, so an error
                        // anywhere on the line leaves the entry untouched.
                        val attributes = mutableListOf<EntryAttribute>()
                        var restOfLine: String? = line
                        do {
                            val attribute = parseAttribute(restOfLine!!)
                            attributes.add(attribute)

                            restOfLine = attribute.nextString
                        } while (restOfLine != null)

                        // Only thumbnail entries take attributes; on an ad entry they are parsed
                        // and checked but dropped, unknown names are ignored, and non-numeric
                        // WIDTH, HEIGHT, X or Y become null.
                        attributes.forEach { attr ->
                            when (entry?.type) {
                                TimedDataEntry.Type.THUMBNAIL -> {
                                    (entry as TimedDataThumbnail).apply {
                                        when (attr.name) {
                                            "URL" -> url = attr.value
                                            "WIDTH" -> width = attr.value.toIntOrNull()
                                            "HEIGHT" -> height = attr.value.toIntOrNull()
                                            "X" -> x = attr.value.toIntOrNull()
                                            "Y" -> y = attr.value.toIntOrNull()
                                            "FORMAT" -> format = TimedDataThumbnail.parseFormat(attr.value)
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }

            // The last entry has no following #DATA line to store it, so it is stored here.
            entry?.let {
                dataStruct.entries[TimedDataKey(it.start, it.type)] = it
            }

            return dataStruct
        }

        class EntryAttribute(val nextString: String?,
                             val name: String,
                             val value: String)

        @JvmStatic
        @Throws(ParseException::class)
        private fun parseAttribute(linePart: String): EntryAttribute {
            /**
             * Names may use letters, the digits 1 to 9 and underscores, and must be followed
             * directly by =".
             */
            val regex = "^([a-zA-Z1-9_]+)=\"".toRegex()
            val regexResult = regex.find(linePart)
            val regexResultGroups = regexResult?.groupValues.takeIf { it?.size == 2 }
                    ?: throw ParseException("Attribute name is invalid or missing")

            val name = regexResultGroups[1]
            /**
             * Skips the name plus the = and opening quote; for URL="a\"b",WIDTH="10" this leaves
             * a\"b",WIDTH="10", which the loop reads as the value a"b and the remainder
             * WIDTH="10".
             */
            val afterQuoteString = linePart.substring(name.length + 2)
            val value = StringBuilder()

            var i = 0
            var remainingString: String? = null
            /**
             * If the loop runs out without a closing quote, the remainder is the empty string, and
             * the next parseAttribute call on it throws the invalid-name error.
             */
            while (i < afterQuoteString.length) {
                when (afterQuoteString[i]) {
                    '\\' -> {
                        ++i
                        if (i == afterQuoteString.length) {
                            throw ParseException("Attribute value not ended properly")
                        }

                        when (afterQuoteString[i]) {
                            '\\' -> {
                                value.append('\\')
                                ++i
                            }

                            '\"' -> {
                                value.append('"')
                                ++i
                            }

                            else -> throw ParseException("Attribute value - only \\ and \" may be escaped")
                        }
                    }

                    '\"' -> {
                        // Closing quote at the very end: no further attributes on this line
                        if (i == afterQuoteString.length - 1) {
                            // -1 marks that nothing follows, so remainingString stays null and
                            // parse stops asking for attributes.
                            i = -1
                            break
                        }

                        if (afterQuoteString[i + 1] != ',') {
                            throw ParseException("Attributes - attributes are not correctly separated by a comma (,)")
                        }

                        // Steps past the quote and comma so the remainder starts at the next
                        // attribute name.
                        i += 2
                        if (i == afterQuoteString.length - 1) {
                            throw ParseException("Attributes - there is no attribute after comma")
                        }
                        break
                    }

                    else -> {
                        value.append(afterQuoteString[i++])
                    }
                }
            }

            if (i != -1) {
                remainingString = afterQuoteString.substring(i)
            }

            return EntryAttribute(remainingString, name, value.toString())
        }
    }
}
