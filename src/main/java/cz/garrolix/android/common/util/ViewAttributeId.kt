/*
 * Maps ID-valued view attributes to their XML attribute name and namespace.
 */
package cz.garrolix.android.common.util

import cz.garrolix.android.common.util.AttributeNamespace.ANDROID

enum class ViewAttributeId(val attrName: String, val namespace: AttributeNamespace) {
    HINT("hint", ANDROID),
    TEXT("text", ANDROID),
}
