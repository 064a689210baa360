package cz.garrolix.android.repository

/**
 * Fixed identifiers for content rows.
 */
const val BOOKMARK_CONTENT_ID = "bookmarkContent"
const val CONTINUE_WATCHING_ID = "continueWatching"
const val FAVORITE_CHANNELS_ID = "favoriteChannels"
const val RECOMMENDED_CONTENT_ID = "recommendedContent"
const val POPULAR_CONTENT_ID = "popularContent"

/**
 * Page sizes for search and similar-shows requests.
 */
private const val SEARCH_SCREEN_PAGE_LIMIT = 30
private const val SIMILAR_SHOWS_PAGE_LIMIT = 10
