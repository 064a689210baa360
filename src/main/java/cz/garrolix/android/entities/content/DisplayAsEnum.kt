/*
 * Lists display styles with P0 as the default and as the value named in FallbackEnum, and derives
 * layout flags from each constant, such as backdrop use for B0, B1 and A.
 */
package cz.garrolix.android.entities.content

import cz.garrolix.android.entities.adapter.moshi.FallbackEnum

@FallbackEnum("P0")
enum class DisplayAsEnum {
    P0,

    P1,

    B0,

    B1,

    C,

    A;

    companion object {
        fun default() = P0
    }

    val isPreviewDescriptionVisible: Boolean
        get() = this != P1

    fun usesBackdropUrl(): Boolean = this in listOf(B0, B1)

    fun displaysBackdropFormat(): Boolean = this in listOf(B0, B1, A)

    val isCarousel: Boolean
        get() = this == C

    /**
     * Reduces each style to P0 or B0, for example C to P0.
     */
    val simpleDisplayAs: DisplayAsEnum
        get() = when (this) {
            P0,
            P1,
            C -> P0
            B0,
            B1,
            A -> B0
        }
}
