package cz.garrolix.android.entities.content

/**
 * Title and code of a language.
 */
interface ContentLang {
    /**
     * Both title and code are non-null, so implementations must always supply a value.
     */
    val title: String
    val code: String
}
