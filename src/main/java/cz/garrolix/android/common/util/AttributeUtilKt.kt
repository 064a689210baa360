@file:JvmName("AttributeUtilKt")

package cz.garrolix.android.common.util

import android.util.AttributeSet

fun AttributeSet.getValue(attribute: ViewAttributeId): Int? {

    val attrVal = this.getAttributeValue(attribute.namespace.namespace, attribute.attrName) ?: return null

    // attrVal is in format @<number>
    // strip the @ symbol so we're handling just the number

    val id: Int? = attrVal.substring(1).toIntOrNull()
    // Null when the text after the first character is not a valid Int.
    return id
}

fun AttributeSet.getValue(attribute: ViewAttributeInt): Int? {
    // Int.MAX_VALUE marks a missing attribute, so an attribute set to exactly that value also
    // yields null.
    val value = this.getAttributeIntValue(attribute.namespace.namespace, attribute.attrName, Int.MAX_VALUE)
    return if (value != Int.MAX_VALUE) value else null
}
