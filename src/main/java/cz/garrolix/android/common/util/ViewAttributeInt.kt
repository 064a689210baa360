/*
 * Maps integer-valued view attributes to their XML attribute name and namespace, all in ANDROID.
 */
package cz.garrolix.android.common.util

import cz.garrolix.android.common.util.AttributeNamespace.ANDROID

enum class ViewAttributeInt(val attrName: String, val namespace: AttributeNamespace) {
    INPUT_TYPE("inputType", ANDROID),
    GRAVITY("gravity", ANDROID),
    IME_OPTIONS("imeOptions", ANDROID),
}
