/*
 * Checks how StringProviderImpl resolves translations. The first test sets the provider up from
 * the StubServer's answer to a German request and expects English with the key as fallback. The
 * second test feeds it a Croatian ICU plural pattern directly and checks the plural category
 * chosen for each number.
 */
package cz.garrolix.android.repository.translations

import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.TranslationBulk
import cz.garrolix.android.common.translations.TranslationLanguage
import cz.garrolix.androidapi.Clients
import cz.garrolix.stubs.server.StubServer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslationsTest {

    @Test
    fun missingLanguageFallsBackToEnglishAndMissingPhraseToItsKey() {
        StubServer.start(0).use { server ->
            val wanted = listOf(Translation.BACK, Translation.NO_DESCRIPTION)
            val bulk = Clients(server.url()).api.getTranslations(wanted.map { it.translationId }, "de").blockingFirst()
            // German is asked for both from the server and in setUp.
            val strings = StringProviderImpl().apply { setUp(bulk, "de") }

            // The provider reports English, so the bulk it was given came back in English.
            assertEquals("en", strings.getCurrentLanguageInfo()?.code)
            assertEquals("Back", strings.translate(Translation.BACK))
            // The phrase has no text, so the translation id itself is returned.
            assertEquals("recordings.no_description", strings.translate(Translation.NO_DESCRIPTION))
        }
    }

    @Test
    fun croatianPluralTakesOneForTwentyOneAndFewForTwentyTwo() {
        // An ICU plural pattern: # is replaced by the number, and the category is picked by the
        // language's plural rules.
        val hours = "{0, plural, one {# sat} few {# sata} other {# sati}}"
        val strings = StringProviderImpl().apply {
            setUp(TranslationBulk(mapOf(Translation.HOURS_PLURAL.translationId to hours), TranslationLanguage("hr")), "hr")
        }

        // In Croatian, one covers numbers ending in 1 except 11 (21 qualifies), few covers endings
        // 2 to 4 except 12 to 14 (22 qualifies), and 25 falls to other.
        assertEquals("21 sat", strings.translate(Translation.HOURS_PLURAL, 21))
        assertEquals("22 sata", strings.translate(Translation.HOURS_PLURAL, 22))
        assertEquals("25 sati", strings.translate(Translation.HOURS_PLURAL, 25))
    }
}
