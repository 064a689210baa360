package cz.garrolix.androidtv.component.leanback.adapter

/**
 * Whether a paged list may ask for its next page: only when READY.
 */
enum class PagingStatus {
    /** The next page may be loaded. */
    READY,

    /** A page is being loaded. */
    LOADING,

    /** Every page is loaded. */
    FULL,
}
